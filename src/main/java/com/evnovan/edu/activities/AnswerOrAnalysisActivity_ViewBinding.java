package com.evnovan.edu.activities;

import a.b.w0;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import b.c.c_2;
import b.c.g_2;

import butterknife.Unbinder;

import com.evnovan.edu.R;

/**
 * Binds AnswerOrAnalysisActivity's views and routes both clickable views to onViewClicked(View).
 */
public final class AnswerOrAnalysisActivity_ViewBinding implements Unbinder {
  private AnswerOrAnalysisActivity target;

  private View answerSheetView;

  private View backView;

  @w0
  public AnswerOrAnalysisActivity_ViewBinding(AnswerOrAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @w0
  public AnswerOrAnalysisActivity_ViewBinding(final AnswerOrAnalysisActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup supplies both the answerSheetIv field and the click source.
    view = g_2.e(source, R.id.answer_sheet_iv, "field 'answerSheetIv' and method 'onViewClicked'");
    target.answerSheetIv = g_2.c(view, R.id.answer_sheet_iv, "field 'answerSheetIv'", ImageView.class);
    answerSheetView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void a(View v) {
        // Both listeners call the same handler, which has to branch on the view passed in.
        target.onViewClicked(v);
      }
    });
    target.viewPager = g_2.f(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.timeTv = g_2.f(source, 2131231293, "field 'timeTv'", TextView.class);
    target.writingBoard = g_2.f(source, R.id.writing_board, "field 'writingBoard'", ImageView.class);
    // back_iv gets a click listener but no field on the activity, so unbind only detaches it.
    view = g_2.e(source, R.id.back_iv, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled, and the null check
    // makes a second call throw.
    AnswerOrAnalysisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answerSheetIv = null;
    target.viewPager = null;
    target.timeTv = null;
    target.writingBoard = null;

    // Detaching the listeners drops the activity reference they captured.
    answerSheetView.setOnClickListener(null);
    answerSheetView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
