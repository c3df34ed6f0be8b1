package com.evnovan.edu.activities;

import a.b.w0;

import android.view.View;

import b.c.c_2;
import b.c.g_2;

import butterknife.Unbinder;

/**
 * Binds only ProtocolActivity's back view to its no-argument onViewClicked().
 */
public final class ProtocolActivity_ViewBinding implements Unbinder {
  private ProtocolActivity target;

  private View backView;

  @w0
  public ProtocolActivity_ViewBinding(ProtocolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @w0
  public ProtocolActivity_ViewBinding(final ProtocolActivity target, View source) {
    this.target = target;

    View view;
    // The click is bound with no field assigned, so unbind has no activity fields to clear.
    view = g_2.e(source, 2131230839, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void a(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
