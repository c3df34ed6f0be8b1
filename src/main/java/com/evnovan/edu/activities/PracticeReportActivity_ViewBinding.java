/*
 * Binds PracticeReportActivity's report screen. Nine views go into its fields, and clicks on the
 * back image, action label and all button reach onViewClicked(View), which gets the tapped view.
 * errorBtn is bound here only as a field, without a listener. unbind clears the nine fields
 * through a local copy of the target, then detaches the three listeners, and throws if it has
 * already run.
 */
package com.evnovan.edu.activities;

import androidx.annotation.UiThread;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.evnovan.edu.R;

public final class PracticeReportActivity_ViewBinding implements Unbinder {
  private PracticeReportActivity target;

  private View backView;

  private View actionView;

  private View allView;

  @UiThread
  public PracticeReportActivity_ViewBinding(PracticeReportActivity target) {
    // The decor view is the lookup root, so the activity's layout must be set before this runs;
    // otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PracticeReportActivity_ViewBinding(final PracticeReportActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_tv, "field 'actionTv' and method 'onViewClicked'");
    target.actionTv = Utils.castView(view, R.id.action_tv, "field 'actionTv'", TextView.class);
    actionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.paperNameTv = Utils.findRequiredViewAsType(source, R.id.paper_name_tv, "field 'paperNameTv'", TextView.class);
    target.submitTimeTv = Utils.findRequiredViewAsType(source, R.id.submit_time_tv, "field 'submitTimeTv'", TextView.class);
    target.rightNumTv = Utils.findRequiredViewAsType(source, R.id.right_num_tv, "field 'rightNumTv'", TextView.class);
    target.useTimeTv = Utils.findRequiredViewAsType(source, R.id.use_time_tv, "field 'useTimeTv'", TextView.class);
    target.answerSheetRv = Utils.findRequiredViewAsType(source, R.id.answer_sheet_rv, "field 'answerSheetRv'", RecyclerView.class);
    // error_btn is only looked up as a TextView; this binding attaches no listener to it.
    target.errorBtn = Utils.findRequiredViewAsType(source, R.id.error_btn, "field 'errorBtn'", TextView.class);
    // all_btn has no field, so allView is the only reference kept for removing its listener later.
    view = Utils.findRequiredView(source, R.id.all_btn, "method 'onViewClicked'");
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PracticeReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.actionTv = null;
    target.paperNameTv = null;
    target.submitTimeTv = null;
    target.rightNumTv = null;
    target.useTimeTv = null;
    target.answerSheetRv = null;
    target.errorBtn = null;

    // Each anonymous listener holds the constructor's target, so removing the listeners is what
    // stops these views from keeping the activity.
    backView.setOnClickListener(null);
    backView = null;
    actionView.setOnClickListener(null);
    actionView = null;
    allView.setOnClickListener(null);
    allView = null;
  }
}
