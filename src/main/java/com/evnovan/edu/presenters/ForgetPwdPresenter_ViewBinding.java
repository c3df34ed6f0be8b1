/*
 * Binds a ForgetPwdPresenter to four CustomEdtText inputs (phone, code, password, repeated
 * password) and sends clicks on the confirm button and on code_login_tv to onViewClicked(View).
 * The confirm button is looked up under R.id.login_btn and stored as sureBtn. code_login_tv gets a
 * click handler but no presenter field. unbind must follow the constructor exactly once.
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

public final class ForgetPwdPresenter_ViewBinding implements Unbinder {
  private ForgetPwdPresenter target;

  private View sureBtnView;

  private View codeLoginTvView;

  @UiThread
  public ForgetPwdPresenter_ViewBinding(final ForgetPwdPresenter target, View source) {
    this.target = target;

    View view;
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phone_edt, "field 'phoneEdt'", CustomEdtText.class);
    target.codeEdt = Utils.findRequiredViewAsType(source, R.id.code_edt, "field 'codeEdt'", CustomEdtText.class);
    target.pwdEdt = Utils.findRequiredViewAsType(source, R.id.pwd_edt, "field 'pwdEdt'", CustomEdtText.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.login_btn, "field 'sureBtn'", TextView.class);
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.againPwdEdt = Utils.findRequiredViewAsType(source, R.id.again_pwd_edt, "field 'againPwdEdt'", CustomEdtText.class);
    // Only a listener is bound here, so codeLoginTvView is the one reference unbind has for
    // removing it.
    view = Utils.findRequiredView(source, R.id.code_login_tv, "method 'onViewClicked'");
    codeLoginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwdPresenter target = this.target;
    // A second unbind finds target already null and throws instead of touching the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEdt = null;
    target.codeEdt = null;
    target.pwdEdt = null;
    target.sureBtn = null;
    target.againPwdEdt = null;

    // Listeners are removed through sureBtnView and codeLoginTvView because the presenter's
    // sureBtn was nulled just above.
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
    codeLoginTvView.setOnClickListener(null);
    codeLoginTvView = null;
  }
}
