/*
 * Looks up VerificationPhoneActivity's phone, code, password and repeated-password inputs (all
 * CustomEdtText) and its confirm text view, and stores them on the activity. Only fields are
 * bound, with no click listeners, so the binding keeps just the target; unbind nulls the five
 * fields and throws if called again.
 */
package com.evnovan.edu.activities;

import androidx.annotation.UiThread;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.evnovan.edu.R;
import com.evnovan.edu.views.CustomEdtText;

public final class VerificationPhoneActivity_ViewBinding implements Unbinder {
  private VerificationPhoneActivity target;

  @UiThread
  public VerificationPhoneActivity_ViewBinding(VerificationPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerificationPhoneActivity_ViewBinding(VerificationPhoneActivity target, View source) {
    this.target = target;

    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phone_edt, "field 'phoneEdt'", CustomEdtText.class);
    target.codeEdt = Utils.findRequiredViewAsType(source, R.id.code_edt, "field 'codeEdt'", CustomEdtText.class);
    target.pwdEdt = Utils.findRequiredViewAsType(source, R.id.pwd_edt, "field 'pwdEdt'", CustomEdtText.class);
    target.sureBtn = Utils.findRequiredViewAsType(source, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    // If any of these ids is missing, construction throws at that lookup, and fields assigned by
    // earlier lines stay set on the activity.
    target.againPwdEdt = Utils.findRequiredViewAsType(source, R.id.again_pwd_edt, "field 'againPwdEdt'", CustomEdtText.class);
  }

  @Override
  public void unbind() {
    VerificationPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEdt = null;
    target.codeEdt = null;
    target.pwdEdt = null;
    target.sureBtn = null;
    target.againPwdEdt = null;
  }
}
