/*
 * Stores ChangePhoneActivity's phone label and code input in its fields and clears them on unbind;
 * no click handling is bound here.
 */
package com.evnovan.edu.activities;

import androidx.annotation.UiThread;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.evnovan.edu.R;
import com.evnovan.edu.views.CustomEdtText;

public final class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // The decor view is the lookup root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target, View source) {
    this.target = target;

    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.codeEdt = Utils.findRequiredViewAsType(source, R.id.code_edt, "field 'codeEdt'", CustomEdtText.class);
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // Nulling the field first makes a second unbind fail on the check above instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneTv = null;
    target.codeEdt = null;
  }
}
