/*
 * Looks up the phone and code inputs of ChangPhoneActivity2 as CustomEdtText, stores them in the
 * activity, and nulls them on unbind.
 */
package com.evnovan.edu.activities;

import androidx.annotation.UiThread;

import android.view.View;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.evnovan.edu.R;
import com.evnovan.edu.views.CustomEdtText;

public final class ChangPhoneActivity2_ViewBinding implements Unbinder {
  private ChangPhoneActivity2 target;

  @UiThread
  public ChangPhoneActivity2_ViewBinding(ChangPhoneActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangPhoneActivity2_ViewBinding(ChangPhoneActivity2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // CustomEdtText, so a layout change fails here, at binding time.
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phone_edt, "field 'phoneEdt'", CustomEdtText.class);
    target.codeEdt = Utils.findRequiredViewAsType(source, R.id.code_edt, "field 'codeEdt'", CustomEdtText.class);
  }

  @Override
  public void unbind() {
    ChangPhoneActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEdt = null;
    target.codeEdt = null;
  }
}
