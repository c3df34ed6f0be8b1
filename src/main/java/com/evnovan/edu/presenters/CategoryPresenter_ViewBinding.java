/*
 * Binds a CategoryPresenter's view fields to children of a source view by resource id, and routes
 * clicks on the skip-more view to the presenter's click method. The constructor does all lookups
 * and wiring on the UI thread; unbind then nulls those fields and detaches the listener, and may
 * run only once.
 */
package com.evnovan.edu.presenters;

import androidx.annotation.UiThread;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovan.edu.R;

public final class CategoryPresenter_ViewBinding implements Unbinder {
  private CategoryPresenter target;

  /**
   * Held here because no presenter field keeps this view, yet unbind needs it to remove the
   * listener.
   */
  private View skipMoreTv;

  @UiThread
  public CategoryPresenter_ViewBinding(final CategoryPresenter target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the id is absent, with the quoted text naming the
    // member in the error.
    target.secondTabLl = Utils.findRequiredViewAsType(source, R.id.second_tab_ll, "field 'secondTabLl'", LinearLayout.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.testPaperSkip = Utils.findRequiredViewAsType(source, R.id.test_paper_skip, "field 'testPaperSkip'", LinearLayout.class);
    target.testPaperLl = Utils.findRequiredViewAsType(source, R.id.test_paper_ll, "field 'testPaperLl'", LinearLayout.class);
    target.practiceRv = Utils.findRequiredViewAsType(source, R.id.practice_rv, "field 'practiceRv'", RecyclerView.class);
    target.practiceTv = Utils.findRequiredViewAsType(source, R.id.practice_tv, "field 'practiceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.skip_more_tv, "method 'click'");
    skipMoreTv = view;
    // The debouncing listener drops rapid repeat clicks, so click runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click();
      }
    });
  }

  @Override
  public void unbind() {
    CategoryPresenter target = this.target;
    // A null target marks bindings already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.secondTabLl = null;
    target.divider = null;
    target.testPaperSkip = null;
    target.testPaperLl = null;
    target.practiceRv = null;
    target.practiceTv = null;

    // Clearing the listener drops the anonymous class's hold on the presenter.
    skipMoreTv.setOnClickListener(null);
    skipMoreTv = null;
  }
}
