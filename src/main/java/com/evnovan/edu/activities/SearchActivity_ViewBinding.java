/*
 * Binds SearchActivity's search screen. The title, search input, search trigger text, result list
 * and progress bar are looked up and stored on the activity. Three views (the search trigger, back
 * and cancel) all forward their clicks to the single onViewClicked(View), so the activity must
 * tell them apart by the clicked view. Each clickable view is held in its own field so unbind can
 * detach its listener after nulling the activity's fields.
 */
package com.evnovan.edu.activities;

import androidx.annotation.UiThread;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.evnovan.edu.R;

public final class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View searchImgView;

  private View backView;

  private View cancelView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.searchEdt = Utils.findRequiredViewAsType(source, R.id.search_edt, "field 'searchEdt'", EditText.class);
    // searchImg is both a field and a click source. The view is found once, cast to TextView for
    // the field (throwing if the layout holds another type), and reused for the listener; the
    // description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.search_img_tv, "field 'searchImg' and method 'onViewClicked'");
    target.searchImg = Utils.castView(view, R.id.search_img_tv, "field 'searchImg'", TextView.class);
    searchImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.resultRv = Utils.findRequiredViewAsType(source, R.id.result_rv, "field 'resultRv'", RecyclerView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    // The local view variable is reassigned for each clickable, so each value must be copied into
    // its own field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.searchEdt = null;
    target.searchImg = null;
    target.resultRv = null;
    target.pb = null;

    searchImgView.setOnClickListener(null);
    searchImgView = null;
    backView.setOnClickListener(null);
    backView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
