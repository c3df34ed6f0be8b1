/*
 * Binds SearchDetailActivity's answer-sheet image, view pager, time text and writing-board image
 * from the layout into the activity's fields, and forwards back-image clicks, with the clicked
 * view, to onViewClicked. unbind nulls these fields and removes the listener; a second call throws
 * IllegalStateException because target is already null.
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

public final class SearchDetailActivity_ViewBinding implements Unbinder {
  private SearchDetailActivity target;

  private View backIvView;

  @UiThread
  public SearchDetailActivity_ViewBinding(SearchDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchDetailActivity_ViewBinding(final SearchDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if its id is missing from the layout or the view is
    // not of the given class, naming the field in the message, so a layout change must keep these
    // ids and types.
    target.answerSheetIv = Utils.findRequiredViewAsType(source, R.id.answer_sheet_iv, "field 'answerSheetIv'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.writingBoard = Utils.findRequiredViewAsType(source, R.id.writing_board, "field 'writingBoard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answerSheetIv = null;
    target.viewPager = null;
    target.timeTv = null;
    target.writingBoard = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
