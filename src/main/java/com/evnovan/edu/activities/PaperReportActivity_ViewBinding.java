/*
 * Binds PaperReportActivity's report screen. Ten views go into its fields, and four clickable
 * views (back image, action label, error button and all button) route their clicks to the single
 * onViewClicked(View), which gets the tapped view. The all button is click-only and has no field.
 * A missing id or wrong type throws at the step where it occurs, and fields set before that step
 * stay assigned. unbind clears all ten fields, then detaches the four listeners, and may run only
 * once.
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

public final class PaperReportActivity_ViewBinding implements Unbinder {
  private PaperReportActivity target;

  private View backView;

  private View actionView;

  private View errorView;

  private View allView;

  @UiThread
  public PaperReportActivity_ViewBinding(PaperReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaperReportActivity_ViewBinding(final PaperReportActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops a quick second tap until the main thread re-enables clicks.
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
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.scoreTv, "field 'scoreTv'", TextView.class);
    target.answerSheetRv = Utils.findRequiredViewAsType(source, R.id.answer_sheet_rv, "field 'answerSheetRv'", RecyclerView.class);
    // errorBtn is both a field and a click source, so the same view is cast into the field and
    // also kept in errorView.
    view = Utils.findRequiredView(source, R.id.error_btn, "field 'errorBtn' and method 'onViewClicked'");
    target.errorBtn = Utils.castView(view, R.id.error_btn, "field 'errorBtn'", TextView.class);
    errorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // all_btn is click-only, so allView is the binding's single reference to it, needed later to
    // remove the listener.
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
    // The local copy lets the ten field resets below reach the activity after this.target is
    // nulled.
    PaperReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.actionTv = null;
    target.paperNameTv = null;
    target.submitTimeTv = null;
    target.rightNumTv = null;
    target.useTimeTv = null;
    target.scoreTv = null;
    target.answerSheetRv = null;
    target.errorBtn = null;

    // Listeners are detached after the fields are cleared. Each anonymous listener captured the
    // constructor's target, so removing them is what releases the activity from these views.
    backView.setOnClickListener(null);
    backView = null;
    actionView.setOnClickListener(null);
    actionView = null;
    errorView.setOnClickListener(null);
    errorView = null;
    allView.setOnClickListener(null);
    allView = null;
  }
}
