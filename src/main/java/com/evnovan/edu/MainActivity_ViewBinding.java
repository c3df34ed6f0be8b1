/*
 * Wires the two tab views of MainActivity's layout to its click method through ButterKnife, and
 * undoes that wiring on unbind. The constructors look each view up once and attach a debouncing
 * listener to it. unbind may run only once, and afterwards the binding holds no views.
 */
package com.evnovan.edu;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View quesTabView;

  private View myTabView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.quesTab, "method 'click'");
    quesTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.myTab, "method 'click'");
    myTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    quesTabView.setOnClickListener(null);
    quesTabView = null;
    myTabView.setOnClickListener(null);
    myTabView = null;
  }
}
