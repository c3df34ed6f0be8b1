package com.evnovan.edu;

import a.b.i_2;
import a.b.w0;

import android.view.View;

import b.c.c_2;
import b.c.g_2;

import butterknife.Unbinder;

/**
 * Binds MainActivity's two click targets to its click(View) handler and detaches them again on
 * unbind.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View firstClickView;

  private View secondClickView;

  @w0
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the lookups reach every view in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @w0
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = g_2.e(source, 2131231148, "method 'click'");
    firstClickView = view;
    // The listener captures the constructor's final target, not the field, so it keeps calling the
    // activity after unbind nulls the field until the listener is removed.
    view.setOnClickListener(new c_2() {
      @Override
      public void a(View v) {
        target.click(v);
      }
    });
    view = g_2.e(source, 2131231076, "method 'click'");
    secondClickView = view;
    // Both views forward to the same click(View), so that method must tell them apart by the view
    // it is given.
    view.setOnClickListener(new c_2() {
      @Override
      public void a(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @i_2
  public void unbind() {
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the captured activity reference held by each view.
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
  }
}
