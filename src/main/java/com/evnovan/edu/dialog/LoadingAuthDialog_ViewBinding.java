/*
 * Looks up the show_tv text view in the dialog's window and stores it in showTv; unbind clears
 * that field and throws if the binding was already cleared.
 */
package com.evnovan.edu.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.evnovan.edu.R;

/**
 * Description 授权时弹出的loading
 */
public class LoadingAuthDialog_ViewBinding implements Unbinder {

    private LoadingAuthDialog target;

    @UiThread
    public LoadingAuthDialog_ViewBinding(LoadingAuthDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Description 授权时弹出的loading
     */
    @UiThread
    public LoadingAuthDialog_ViewBinding(LoadingAuthDialog target, View view) {
        this.target = target;
        // Throws with the field name in its message if show_tv is missing or is not a TextView.
        target.showTv = Utils.findRequiredViewAsType(view, R.id.show_tv, "field 'showTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoadingAuthDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target marks the binding cleared, so the check above rejects a second call.
        this.target = null;

        target.showTv = null;
    }

}
