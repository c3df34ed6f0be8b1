/*
 * Binds seventeen views from a fragment's layout into the fragment's fields. Each is looked up by
 * id under the given source view and checked against its expected class. The constructor throws if
 * any id is missing or has the wrong type, so the layout must contain all of them. unbind nulls
 * every field so the fragment keeps no views after teardown. Subclasses extend it by clearing
 * their own fields and then calling it.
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

public class AnswerFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fragment; null after unbind, which marks the bindings as
   * cleared.
   */
  private AnswerFragment fragment;

  @UiThread
  public AnswerFragment_ViewBinding(AnswerFragment fragment, View source) {
    // Stored before the lookups, so if one throws, the fields assigned before it stay set on the
    // fragment.
    this.fragment = fragment;

    fragment.typeLl = Utils.findRequiredViewAsType(source, R.id.type_ll, "field 'typeLl'", LinearLayout.class);
    fragment.typeTv0 = Utils.findRequiredViewAsType(source, R.id.type_tv0, "field 'typeTv0'", TextView.class);
    fragment.quesLl = Utils.findRequiredViewAsType(source, R.id.ques_ll, "field 'quesLl'", LinearLayout.class);
    fragment.quesContentLl = Utils.findRequiredViewAsType(source, R.id.ques_content_ll, "field 'quesContentLl'", LinearLayoutCompat.class);
    fragment.answerLl = Utils.findRequiredViewAsType(source, R.id.answer_ll, "field 'answerLl'", LinearLayout.class);
    fragment.analysisLl = Utils.findRequiredViewAsType(source, R.id.analysis_ll, "field 'analysisLl'", LinearLayout.class);
    fragment.parseTitle = Utils.findRequiredViewAsType(source, R.id.parse_title, "field 'parseTitle'", TextView.class);
    fragment.analysisCv = Utils.findRequiredViewAsType(source, R.id.analysis_cv, "field 'analysisCv'", CardView.class);
    fragment.pointLl = Utils.findRequiredViewAsType(source, R.id.point_ll, "field 'pointLl'", LinearLayout.class);
    fragment.pointTv = Utils.findRequiredViewAsType(source, R.id.point_tv, "field 'pointTv'", TextView.class);
    fragment.flagIv = Utils.findRequiredViewAsType(source, R.id.flag_iv, "field 'flagIv'", ImageView.class);
    fragment.typeTv1 = Utils.findRequiredViewAsType(source, R.id.type_tv1, "field 'typeTv1'", TextView.class);
    fragment.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    fragment.resultCv = Utils.findRequiredViewAsType(source, R.id.result_cv, "field 'resultCv'", CardView.class);
    fragment.resultTv = Utils.findRequiredViewAsType(source, R.id.result_tv, "field 'resultTv'", TextView.class);
    // Field and id names differ here: rightTv comes from right_answer_tv.
    fragment.rightTv = Utils.findRequiredViewAsType(source, R.id.right_answer_tv, "field 'rightTv'", TextView.class);
    fragment.myAnswerTv = Utils.findRequiredViewAsType(source, R.id.my_answer_tv, "field 'myAnswerTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before the fields, so any later call throws at the check above.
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
