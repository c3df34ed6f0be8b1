package com.evnovan.edu.activities;

import a.b.w0;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import b.c.c_2;
import b.c.g_2;

import butterknife.Unbinder;

import com.evnovan.edu.R;

/**
 * Binds LoginAndRegActivity's back and switch views, both clickable, plus the container, which is
 * a field only.
 */
public final class LoginAndRegActivity_ViewBinding implements Unbinder {
  private LoginAndRegActivity target;

  private View backView;

  private View switchView;

  @w0
  public LoginAndRegActivity_ViewBinding(LoginAndRegActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @w0
  public LoginAndRegActivity_ViewBinding(final LoginAndRegActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once and used for both its field and its listener.
    view = g_2.e(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = g_2.c(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    // switchTv shares onViewClicked(View) with backIv, so the handler must branch on the view.
    view = g_2.e(source, R.id.switch_tv, "field 'switchTv' and method 'onViewClicked'");
    target.switchTv = g_2.c(view, R.id.switch_tv, "field 'switchTv'", TextView.class);
    switchView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    // The container gets no listener, only a field.
    target.container = g_2.f(source, 2131230887, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy allows clearing fields after this.target is nulled. A repeated call throws.
    LoginAndRegActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.switchTv = null;
    target.container = null;

    // Detaching the listeners drops the captured activity reference.
    backView.setOnClickListener(null);
    backView = null;
    switchView.setOnClickListener(null);
    switchView = null;
  }
}
