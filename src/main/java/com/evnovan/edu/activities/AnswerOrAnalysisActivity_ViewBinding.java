/*
 * Connects AnswerOrAnalysisActivity's layout to its fields: an answer-sheet image, a view pager, a
 * time label and a writing-board image. A back button is also bound, with no field. Both clickable
 * views forward to the same onViewClicked(View), which receives the tapped view. unbind clears the
 * fields through a local copy of the target, then drops both listeners.
 */
package com.evnovan.edu.activities;

import androidx.annotation.UiThread;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.evnovan.edu.R;

public final class AnswerOrAnalysisActivity_ViewBinding implements Unbinder {
  private AnswerOrAnalysisActivity target;

  private View answerSheetView;

  private View backView;

  @UiThread
  public AnswerOrAnalysisActivity_ViewBinding(AnswerOrAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerOrAnalysisActivity_ViewBinding(final AnswerOrAnalysisActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.answer_sheet_iv, "field 'answerSheetIv' and method 'onViewClicked'");
    target.answerSheetIv = Utils.castView(view, R.id.answer_sheet_iv, "field 'answerSheetIv'", ImageView.class);
    answerSheetView = view;
    // The listener captures the constructor's target parameter, not the field, so nulling the
    // field in unbind does not release it; only removing the listener does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.writingBoard = Utils.findRequiredViewAsType(source, R.id.writing_board, "field 'writingBoard'", ImageView.class);
    // back_iv is bound for clicks only, so its view is kept just in backView for later detaching.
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
    AnswerOrAnalysisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answerSheetIv = null;
    target.viewPager = null;
    target.timeTv = null;
    target.writingBoard = null;

    answerSheetView.setOnClickListener(null);
    answerSheetView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
