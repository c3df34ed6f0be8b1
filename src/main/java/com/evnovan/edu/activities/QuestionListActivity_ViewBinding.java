/*
 * Binds QuestionListActivity's title text and question RecyclerView from the layout into the
 * activity's fields, and forwards clicks on the back image to onViewClicked, following Butter
 * Knife's Unbinder contract. The binding holds the activity and the back view until unbind, which
 * nulls both fields and detaches the listener.
 */
package com.evnovan.edu.activities;

import androidx.annotation.UiThread;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.evnovan.edu.R;

public final class QuestionListActivity_ViewBinding implements Unbinder {
  private QuestionListActivity target;

  private View backIvView;

  @UiThread
  public QuestionListActivity_ViewBinding(QuestionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionListActivity_ViewBinding(final QuestionListActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.questionRv = Utils.findRequiredViewAsType(source, R.id.question_rv, "field 'questionRv'", RecyclerView.class);
    // Only a click handler needs this view, so it is kept in backIvView rather than on the
    // activity, which lets unbind remove the listener later.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    QuestionListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.questionRv = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
