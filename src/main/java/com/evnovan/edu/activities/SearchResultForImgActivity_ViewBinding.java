/*
 * Wires only the back image of SearchResultForImgActivity to its no-argument onViewClicked. No
 * activity fields are filled, so unbind just clears the target, detaches the listener and drops
 * the stored view.
 */
package com.evnovan.edu.activities;

import androidx.annotation.UiThread;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.evnovan.edu.R;

public final class SearchResultForImgActivity_ViewBinding implements Unbinder {
  private SearchResultForImgActivity target;

  private View backIvView;

  @UiThread
  public SearchResultForImgActivity_ViewBinding(SearchResultForImgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultForImgActivity_ViewBinding(final SearchResultForImgActivity target,
      View source) {
    this.target = target;

    View view;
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
    // No local copy of target is needed because no activity fields are nulled here; the null check
    // alone makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
