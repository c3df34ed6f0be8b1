/*
 * Binds a LoginPresenter. The password and phone CustomEdtText inputs, a login button and a
 * protocol TextView become presenter fields. Three views, the login button, codeLoginTv and
 * forgetPwdTv, all send clicks to onViewClicked(View), which must tell them apart by the View it
 * receives. Most ids use camelCase names such as R.id.pwdEdt, while protocol_tv is snake_case, so
 * the layout must define each under exactly that name. unbind removes the fields and all three
 * listeners.
 */
package com.evnovan.edu.presenters;

import androidx.annotation.UiThread;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.evnovan.edu.R;
import com.evnovan.edu.views.CustomEdtText;

public final class LoginPresenter_ViewBinding implements Unbinder {
  private LoginPresenter target;

  private View loginBtnView;

  private View forgetPwdTvView;

  private View codeLoginTvView;

  @UiThread
  public LoginPresenter_ViewBinding(final LoginPresenter target, View source) {
    this.target = target;

    View view;
    target.pwdEdt = Utils.findRequiredViewAsType(source, R.id.pwdEdt, "field 'pwdEdt'", CustomEdtText.class);
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phoneEdt, "field 'phoneEdt'", CustomEdtText.class);
    // The description names both the field and the method, so the exception for a missing view
    // says what needed it.
    view = Utils.findRequiredView(source, R.id.loginBtn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.loginBtn, "field 'loginBtn'", TextView.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.protocolTv = Utils.findRequiredViewAsType(source, R.id.protocol_tv, "field 'protocolTv'", TextView.class);
    // codeLoginTv and forgetPwdTv get listeners only; this binding keeps their View references for
    // unbind.
    view = Utils.findRequiredView(source, R.id.codeLoginTv, "method 'onViewClicked'");
    codeLoginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetPwdTv, "method 'onViewClicked'");
    forgetPwdTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginPresenter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pwdEdt = null;
    target.phoneEdt = null;
    target.loginBtn = null;
    target.protocolTv = null;

    // All three listener views are detached so none of the anonymous listeners, each holding
    // target, stays on a view.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    codeLoginTvView.setOnClickListener(null);
    codeLoginTvView = null;
    forgetPwdTvView.setOnClickListener(null);
    forgetPwdTvView = null;
  }
}
