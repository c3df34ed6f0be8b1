/*
 * Attaches one click handler, the activity's onViewClick(View), to three layout views with ids
 * linl1, linl2 and linl3, and keeps each view so unbind can remove its listener. No fields on
 * SettingActivity are set, and the handler receives the clicked view, which is how it can tell the
 * three apart.
 */
package com.evnovan.edu.activities;

import androidx.annotation.UiThread;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.evnovan.edu.R;

public final class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View linl1View;

  private View linl2View;

  private View linl3View;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.linl1, "method 'onViewClick'");
    linl1View = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has run again after the last handled one, so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linl2, "method 'onViewClick'");
    linl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linl3, "method 'onViewClick'");
    linl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    linl1View.setOnClickListener(null);
    linl1View = null;
    linl2View.setOnClickListener(null);
    linl2View = null;
    linl3View.setOnClickListener(null);
    linl3View = null;
  }
}
