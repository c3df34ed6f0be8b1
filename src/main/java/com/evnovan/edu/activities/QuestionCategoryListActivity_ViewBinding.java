/*
 * Connects a QuestionCategoryListActivity to its layout with Butter Knife. The constructor looks
 * up the title text view and the question list by id and stores them in the activity's fields,
 * then routes clicks on the back image to the activity's onViewClicked. unbind reverses this by
 * clearing those fields and the click listener, and it may run only once per binding.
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

public final class QuestionCategoryListActivity_ViewBinding implements Unbinder {
  private QuestionCategoryListActivity target;

  private View backIvView;

  @UiThread
  public QuestionCategoryListActivity_ViewBinding(QuestionCategoryListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below will throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionCategoryListActivity_ViewBinding(final QuestionCategoryListActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.questionRv = Utils.findRequiredViewAsType(source, R.id.question_rv, "field 'questionRv'", RecyclerView.class);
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
    QuestionCategoryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.questionRv = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
