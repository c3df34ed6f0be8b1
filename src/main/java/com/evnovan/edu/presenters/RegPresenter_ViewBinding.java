/*
 * Binds a RegPresenter to phone, code and password CustomEdtText inputs, a register button and a
 * protocol TextView, and sends register-button taps to onViewClicked. unbind then clears the five
 * fields and the button listener.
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

public final class RegPresenter_ViewBinding implements Unbinder {
  private RegPresenter target;

  private View regBtnView;

  @UiThread
  public RegPresenter_ViewBinding(final RegPresenter target, View source) {
    this.target = target;

    View view;
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phone_edt, "field 'phoneEdt'", CustomEdtText.class);
    target.codeEdt = Utils.findRequiredViewAsType(source, R.id.code_edt, "field 'codeEdt'", CustomEdtText.class);
    target.pwdEdt = Utils.findRequiredViewAsType(source, R.id.pwd_edt, "field 'pwdEdt'", CustomEdtText.class);
    view = Utils.findRequiredView(source, R.id.reg_btn, "field 'regBtn' and method 'onViewClicked'");
    target.regBtn = Utils.castView(view, R.id.reg_btn, "field 'regBtn'", TextView.class);
    regBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onViewClicked takes no View here, so it can only serve this one button.
        target.onViewClicked();
      }
    });
    target.protocolTv = Utils.findRequiredViewAsType(source, R.id.protocol_tv, "field 'protocolTv'", TextView.class);
  }

  @Override
  public void unbind() {
    RegPresenter target = this.target;
    // Reached when unbind runs a second time; the throw stops a second clear of fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEdt = null;
    target.codeEdt = null;
    target.pwdEdt = null;
    target.regBtn = null;
    target.protocolTv = null;

    // regBtnView is used instead of target.regBtn because the presenter field was just set to
    // null.
    regBtnView.setOnClickListener(null);
    regBtnView = null;
  }
}
