/*
 * Binds LoginAndRegActivity's back image, switch label and container frame into its fields, and
 * sends clicks on the back image and the switch label to onViewClicked(View). Each clickable view
 * is looked up once, cast into the activity's field, and kept here for later listener removal.
 * unbind clears the fields first and the listeners second, and throws if it has already run.
 */
package com.evnovan.edu.activities;

import androidx.annotation.UiThread;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.evnovan.edu.R;

public final class LoginAndRegActivity_ViewBinding implements Unbinder {
  private LoginAndRegActivity target;

  private View backView;

  private View switchView;

  @UiThread
  public LoginAndRegActivity_ViewBinding(LoginAndRegActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginAndRegActivity_ViewBinding(final LoginAndRegActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_tv, "field 'switchTv' and method 'onViewClicked'");
    // castView throws if the view under switch_tv is not a TextView, so a mismatch fails at
    // binding rather than at first use.
    target.switchTv = Utils.castView(view, R.id.switch_tv, "field 'switchTv'", TextView.class);
    switchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // container is a plain field with no listener, so this binding keeps no reference to it.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LoginAndRegActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.switchTv = null;
    target.container = null;

    backView.setOnClickListener(null);
    backView = null;
    switchView.setOnClickListener(null);
    switchView = null;
  }
}
