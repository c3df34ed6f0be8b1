package com.evnovan.edu.fragment;

import a.b.i_2;
import a.b.w0;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import b.c.g_2;

import butterknife.Unbinder;

import com.evnovan.edu.R;

/**
 * Binds the question, answer, analysis and result views of the fragment; subclasses extend this
 * binding for their extra views.
 */
public class AnswerFragment_ViewBinding implements Unbinder {
  private AnswerFragment fragment;

  @w0
  public AnswerFragment_ViewBinding(AnswerFragment fragment, View source) {
    // The fragment is kept so that unbind can null the same fields later; it is the only state
    // this class holds.
    this.fragment = fragment;

    fragment.typeLl = g_2.f(source, R.id.type_ll, "field 'typeLl'", LinearLayout.class);
    fragment.typeTv0 = g_2.f(source, R.id.type_tv0, "field 'typeTv0'", TextView.class);
    fragment.quesLl = g_2.f(source, R.id.ques_ll, "field 'quesLl'", LinearLayout.class);
    fragment.quesContentLl = g_2.f(source, R.id.ques_content_ll, "field 'quesContentLl'", LinearLayoutCompat.class);
    fragment.answerLl = g_2.f(source, R.id.answer_ll, "field 'answerLl'", LinearLayout.class);
    fragment.analysisLl = g_2.f(source, R.id.analysis_ll, "field 'analysisLl'", LinearLayout.class);
    fragment.parseTitle = g_2.f(source, R.id.parse_title, "field 'parseTitle'", TextView.class);
    fragment.analysisCv = g_2.f(source, R.id.analysis_cv, "field 'analysisCv'", CardView.class);
    fragment.pointLl = g_2.f(source, R.id.point_ll, "field 'pointLl'", LinearLayout.class);
    fragment.pointTv = g_2.f(source, R.id.point_tv, "field 'pointTv'", TextView.class);
    fragment.flagIv = g_2.f(source, R.id.flag_iv, "field 'flagIv'", ImageView.class);
    fragment.typeTv1 = g_2.f(source, R.id.type_tv1, "field 'typeTv1'", TextView.class);
    fragment.numTv = g_2.f(source, R.id.num_tv, "field 'numTv'", TextView.class);
    fragment.resultCv = g_2.f(source, R.id.result_cv, "field 'resultCv'", CardView.class);
    fragment.resultTv = g_2.f(source, R.id.result_tv, "field 'resultTv'", TextView.class);
    // The field is named rightTv while its view id is right_answer_tv, so renaming either one has
    // to keep this pair in step.
    fragment.rightTv = g_2.f(source, R.id.right_answer_tv, "field 'rightTv'", TextView.class);
    fragment.myAnswerTv = g_2.f(source, R.id.my_answer_tv, "field 'myAnswerTv'", TextView.class);
  }

  @Override
  @i_2
  public void unbind() {
    AnswerFragment fragment = this.fragment;
    // A null fragment means unbind has already run, and a second call throws.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields are, so a call made during the clearing still
    // sees the binding as released.
    this.fragment = null;

    fragment.typeLl = null;
    fragment.typeTv0 = null;
    fragment.quesLl = null;
    fragment.quesContentLl = null;
    fragment.answerLl = null;
    fragment.analysisLl = null;
    fragment.parseTitle = null;
    fragment.analysisCv = null;
    fragment.pointLl = null;
    fragment.pointTv = null;
    fragment.flagIv = null;
    fragment.typeTv1 = null;
    fragment.numTv = null;
    fragment.resultCv = null;
    fragment.resultTv = null;
    fragment.rightTv = null;
    fragment.myAnswerTv = null;
  }
}
