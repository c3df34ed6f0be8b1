/*
 * Wires a CodeLoginPresenter to views found under source. The constructor stores two CustomEdtText
 * inputs and two TextViews in the presenter's fields, and sends clicks on both TextViews to the
 * one onViewClicked method, which tells them apart by the View it receives. unbind reverses this
 * and may run only once after the constructor; a second call throws IllegalStateException.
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

public final class CodeLoginPresenter_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private CodeLoginPresenter target;

  private View loginBtnView;

  private View loginTvView;

  @UiThread
  public CodeLoginPresenter_ViewBinding(final CodeLoginPresenter target, View source) {
    this.target = target;

    View view;
    // The lookup throws IllegalStateException when the id is missing from source or the view is
    // not a CustomEdtText, so a layout change fails here instead of leaving a null field.
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phone_edt, "field 'phoneEdt'", CustomEdtText.class);
    target.codeEdt = Utils.findRequiredViewAsType(source, R.id.code_edt, "field 'codeEdt'", CustomEdtText.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
    // Kept apart from target.loginBtn because unbind nulls the presenter field first and still
    // needs this reference to remove the listener.
    loginBtnView = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables itself, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onViewClicked'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
    loginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.protocolTv = Utils.findRequiredViewAsType(source, R.id.protocol_tv, "field 'protocolTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CodeLoginPresenter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEdt = null;
    target.codeEdt = null;
    target.loginBtn = null;
    target.loginTv = null;
    target.protocolTv = null;

    // Removing the listeners releases the anonymous classes that capture target, so the views no
    // longer reach the presenter.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    loginTvView.setOnClickListener(null);
    loginTvView = null;
  }
}
