/*
 * Binds an IndexPresenter to a tab strip, an error TextView, a tab container and a ViewPager found
 * under source, and forwards taps on search_iv to the presenter's no-argument onClick. Because
 * onClick gets no View, it serves that one view only. unbind clears the four fields and the search
 * listener, and it throws if run twice.
 */
package com.evnovan.edu.presenters;

import androidx.annotation.UiThread;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.evnovan.edu.R;

public final class IndexPresenter_ViewBinding implements Unbinder {
  private IndexPresenter target;

  private View searchIvView;

  @UiThread
  public IndexPresenter_ViewBinding(final IndexPresenter target, View source) {
    this.target = target;

    View view;
    // Fields are assigned in order; if an id is missing or has the wrong type, the constructor
    // throws and the fields after it stay unset.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", HorizontalScrollView.class);
    target.errorTv = Utils.findRequiredViewAsType(source, R.id.error_tv, "field 'errorTv'", TextView.class);
    target.tabContainer = Utils.findRequiredViewAsType(source, R.id.tab_container, "field 'tabContainer'", LinearLayout.class);
    target.quesVp = Utils.findRequiredViewAsType(source, R.id.ques_vp, "field 'quesVp'", ViewPager.class);
    // search_iv is not stored on the presenter; searchIvView exists only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.search_iv, "method 'onClick'");
    searchIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    IndexPresenter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.errorTv = null;
    target.tabContainer = null;
    target.quesVp = null;

    searchIvView.setOnClickListener(null);
    searchIvView = null;
  }
}
