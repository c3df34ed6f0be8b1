/*
 * Binds ErrorAnalysisActivity's answer-sheet image and view pager into its fields, and routes
 * clicks on that image and on the back button to onViewClicked(View). The two views with listeners
 * are also kept here, so unbind can detach them after clearing the activity's fields.
 */
package com.evnovan.edu.activities;

import androidx.annotation.UiThread;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.evnovan.edu.R;

public final class ErrorAnalysisActivity_ViewBinding implements Unbinder {
  private ErrorAnalysisActivity target;

  private View answerSheetView;

  private View backView;

  @UiThread
  public ErrorAnalysisActivity_ViewBinding(ErrorAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErrorAnalysisActivity_ViewBinding(final ErrorAnalysisActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the listener, so the id is resolved once; the
    // description string appears only in the exception message if the view is missing.
    view = Utils.findRequiredView(source, R.id.answer_sheet_iv, "field 'answerSheetIv' and method 'onViewClicked'");
    target.answerSheetIv = Utils.castView(view, R.id.answer_sheet_iv, "field 'answerSheetIv'", ImageView.class);
    answerSheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ErrorAnalysisActivity target = this.target;
    // Guards against a second unbind, when the listener views below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answerSheetIv = null;
    target.viewPager = null;

    answerSheetView.setOnClickListener(null);
    answerSheetView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
