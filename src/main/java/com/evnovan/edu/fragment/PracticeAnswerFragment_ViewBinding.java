/*
 * Binds seventeen views of the practice answer layout into a fragment's fields. Each view is found
 * by id under the source view and checked against its class. Construction fails on the first
 * missing or mistyped id. unbind drops every reference and throws if it is called again.
 * Subclasses add their own views, then defer to this class for the shared ones.
 */
package com.evnovan.edu.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.evnovan.edu.R;

public class PracticeAnswerFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses the null to detect a repeat call.
   */
  private PracticeAnswerFragment fragment;

  @UiThread
  public PracticeAnswerFragment_ViewBinding(PracticeAnswerFragment fragment, View source) {
    // Assigned before the lookups, so a failed lookup leaves the fields bound before it set on the
    // fragment.
    this.fragment = fragment;

    fragment.typeLl = Utils.findRequiredViewAsType(source, R.id.type_ll, "field 'typeLl'", LinearLayout.class);
    fragment.typeTv0 = Utils.findRequiredViewAsType(source, R.id.type_tv0, "field 'typeTv0'", TextView.class);
    fragment.quesLl = Utils.findRequiredViewAsType(source, R.id.ques_ll, "field 'quesLl'", LinearLayout.class);
    fragment.quesContentLl = Utils.findRequiredViewAsType(source, R.id.ques_content_ll, "field 'quesContentLl'", LinearLayoutCompat.class);
    fragment.answerLl = Utils.findRequiredViewAsType(source, R.id.answer_ll, "field 'answerLl'", LinearLayout.class);
    // parseTitle is bound before analysisLl here; each lookup is independent, so the order only
    // decides which missing id is reported first.
    fragment.parseTitle = Utils.findRequiredViewAsType(source, R.id.parse_title, "field 'parseTitle'", TextView.class);
    fragment.analysisLl = Utils.findRequiredViewAsType(source, R.id.analysis_ll, "field 'analysisLl'", LinearLayout.class);
    fragment.analysisCv = Utils.findRequiredViewAsType(source, R.id.analysis_cv, "field 'analysisCv'", CardView.class);
    fragment.pointLl = Utils.findRequiredViewAsType(source, R.id.point_ll, "field 'pointLl'", LinearLayout.class);
    fragment.pointTv = Utils.findRequiredViewAsType(source, R.id.point_tv, "field 'pointTv'", TextView.class);
    fragment.flagIv = Utils.findRequiredViewAsType(source, R.id.flag_iv, "field 'flagIv'", ImageView.class);
    fragment.typeTv1 = Utils.findRequiredViewAsType(source, R.id.type_tv1, "field 'typeTv1'", TextView.class);
    fragment.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    fragment.resultCv = Utils.findRequiredViewAsType(source, R.id.result_cv, "field 'resultCv'", CardView.class);
    fragment.resultTv = Utils.findRequiredViewAsType(source, R.id.result_tv, "field 'resultTv'", TextView.class);
    // rightTv is read from the right_answer_tv id, not from an id matching its name.
    fragment.rightTv = Utils.findRequiredViewAsType(source, R.id.right_answer_tv, "field 'rightTv'", TextView.class);
    fragment.myAnswerTv = Utils.findRequiredViewAsType(source, R.id.my_answer_tv, "field 'myAnswerTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticeAnswerFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so a second unbind throws instead of clearing the fields again.
    this.fragment = null;

    fragment.typeLl = null;
    fragment.typeTv0 = null;
    fragment.quesLl = null;
    fragment.quesContentLl = null;
    fragment.answerLl = null;
    fragment.parseTitle = null;
    fragment.analysisLl = null;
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
