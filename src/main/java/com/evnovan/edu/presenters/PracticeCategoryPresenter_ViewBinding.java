/*
 * Binds a PracticeCategoryPresenter to a second-tab LinearLayout, a divider, a RecyclerView and a
 * TextView, and sends taps on practice_iv to the presenter's no-argument click method. unbind
 * nulls the four fields, detaches that listener, and throws IllegalStateException on a repeat
 * call.
 */
package com.evnovan.edu.presenters;

import androidx.annotation.UiThread;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.evnovan.edu.R;

public final class PracticeCategoryPresenter_ViewBinding implements Unbinder {
  private PracticeCategoryPresenter target;

  private View practiceIvView;

  @UiThread
  public PracticeCategoryPresenter_ViewBinding(final PracticeCategoryPresenter target,
      View source) {
    this.target = target;

    View view;
    target.secondTabLl = Utils.findRequiredViewAsType(source, R.id.second_tab_ll, "field 'secondTabLl'", LinearLayout.class);
    // divider is found by findRequiredView without a type check, so any View type in the layout is
    // accepted.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.practiceRv = Utils.findRequiredViewAsType(source, R.id.practice_rv, "field 'practiceRv'", RecyclerView.class);
    target.practiceTv = Utils.findRequiredViewAsType(source, R.id.practice_tv, "field 'practiceTv'", TextView.class);
    // practice_iv has a listener but no presenter field; practiceIvView keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.practice_iv, "method 'click'");
    practiceIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click();
      }
    });
  }

  @Override
  public void unbind() {
    PracticeCategoryPresenter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.secondTabLl = null;
    target.divider = null;
    target.practiceRv = null;
    target.practiceTv = null;

    practiceIvView.setOnClickListener(null);
    practiceIvView = null;
  }
}
