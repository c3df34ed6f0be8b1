/*
 * Binds a WithoutPracticeCategoryPresenter to the second-tab layout, divider, RecyclerView and
 * TextView ids also used for practice categories, plus two LinearLayouts, testPaperSkip and
 * testPaperLl. Taps on skip_more_tv go to the presenter's no-argument click. unbind nulls all six
 * fields and removes the one listener, and it throws if called again.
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

public final class WithoutPracticeCategoryPresenter_ViewBinding implements Unbinder {
  private WithoutPracticeCategoryPresenter target;

  private View skipMoreTvView;

  @UiThread
  public WithoutPracticeCategoryPresenter_ViewBinding(final WithoutPracticeCategoryPresenter target,
      View source) {
    this.target = target;

    View view;
    target.secondTabLl = Utils.findRequiredViewAsType(source, R.id.second_tab_ll, "field 'secondTabLl'", LinearLayout.class);
    // divider is stored as a plain View with no type check.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.testPaperSkip = Utils.findRequiredViewAsType(source, R.id.test_paper_skip, "field 'testPaperSkip'", LinearLayout.class);
    target.testPaperLl = Utils.findRequiredViewAsType(source, R.id.test_paper_ll, "field 'testPaperLl'", LinearLayout.class);
    target.practiceRv = Utils.findRequiredViewAsType(source, R.id.practice_rv, "field 'practiceRv'", RecyclerView.class);
    target.practiceTv = Utils.findRequiredViewAsType(source, R.id.practice_tv, "field 'practiceTv'", TextView.class);
    // skip_more_tv is clickable but not stored on the presenter, so skipMoreTvView is unbind's
    // only handle on it.
    view = Utils.findRequiredView(source, R.id.skip_more_tv, "method 'click'");
    skipMoreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click();
      }
    });
  }

  @Override
  public void unbind() {
    WithoutPracticeCategoryPresenter target = this.target;
    // The first unbind set target to null, so reaching this throw means unbind was called again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.secondTabLl = null;
    target.divider = null;
    target.testPaperSkip = null;
    target.testPaperLl = null;
    target.practiceRv = null;
    target.practiceTv = null;

    // Removing the listener releases the anonymous class that captures target.
    skipMoreTvView.setOnClickListener(null);
    skipMoreTvView = null;
  }
}
