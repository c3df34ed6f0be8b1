/*
 * Binds LogoutDialog's description text and routes clicks on its confirm and cancel buttons to one
 * onViewClicked, which tells them apart by the view it receives. unbind clears the field and both
 * listeners, and subclasses overriding unbind must call it.
 */
package com.evnovan.edu.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.evnovan.edu.R;

/**
 * Description 退出登录
 */
public class LogoutDialog_ViewBinding implements Unbinder {

    private LogoutDialog target;

    private View sureView;
    private View cancelView;

    @UiThread
    public LogoutDialog_ViewBinding(LogoutDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Description 退出登录
     */
    @UiThread
    public LogoutDialog_ViewBinding(final LogoutDialog target, View view) {
        this.target = target;

        // Fails with an exception naming descTv if desc_tv is missing or is not a TextView.
        target.descTv = Utils.findRequiredViewAsType(view, R.id.desc_tv, "field 'descTv'", TextView.class);

        // The buttons are not stored on the dialog; these fields exist only so unbind can remove
        // their listeners.
        sureView = Utils.findRequiredView(view, R.id.sure_btn, "method 'onViewClicked'");
        sureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        cancelView = Utils.findRequiredView(view, R.id.cancel_btn, "method 'onViewClicked'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LogoutDialog target = this.target;
        // Rejects a second unbind, since the first set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.descTv = null;

        sureView.setOnClickListener(null);
        sureView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }

}
