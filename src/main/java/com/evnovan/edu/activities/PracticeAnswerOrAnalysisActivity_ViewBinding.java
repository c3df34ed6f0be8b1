/*
 * Binds PracticeAnswerOrAnalysisActivity's answer-sheet image, view pager and writing-board image
 * into its fields, and forwards clicks on the answer-sheet image and the back button to
 * onViewClicked(View). The constructor needs the activity's layout to be in place. unbind clears
 * the three fields, then removes both listeners, and throws on a second call.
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

public final class PracticeAnswerOrAnalysisActivity_ViewBinding implements Unbinder {
  private PracticeAnswerOrAnalysisActivity target;

  private View answerSheetView;

  private View backView;

  @UiThread
  public PracticeAnswerOrAnalysisActivity_ViewBinding(PracticeAnswerOrAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PracticeAnswerOrAnalysisActivity_ViewBinding(final PracticeAnswerOrAnalysisActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.answer_sheet_iv, "field 'answerSheetIv' and method 'onViewClicked'");
    // The answer-sheet view is found once and reused for the field, the listener and
    // answerSheetView.
    target.answerSheetIv = Utils.castView(view, R.id.answer_sheet_iv, "field 'answerSheetIv'", ImageView.class);
    answerSheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // writingBoard is bound as a plain ImageView, with no listener in this binding.
    target.writingBoard = Utils.findRequiredViewAsType(source, R.id.writing_board, "field 'writingBoard'", ImageView.class);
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
    // Read into a local before nulling, so the field clears below can still reach the activity.
    PracticeAnswerOrAnalysisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answerSheetIv = null;
    target.viewPager = null;
    target.writingBoard = null;

    answerSheetView.setOnClickListener(null);
    answerSheetView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
