/*
 * Fills LoadingDialog's showTv with the show_tv text view of its window, and unbind sets it back
 * to null, failing on any later call.
 */
package com.evnovan.edu.dialog;

import androidx.annotation.UiThread;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.evnovan.edu.R;

/**
 * Description 正在加载中..
 */
public final class LoadingDialog_ViewBinding implements Unbinder {

    private LoadingDialog target;

    @UiThread
    public LoadingDialog_ViewBinding(LoadingDialog target) {
        // The root is the dialog window's decor view, so this runs only after the window exists.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Description 正在加载中..
     */
    @UiThread
    public LoadingDialog_ViewBinding(LoadingDialog target, View view) {
        this.target = target;

        target.showTv = Utils.findRequiredViewAsType(view, R.id.show_tv, "field 'showTv'", TextView.class);
    }

    @Override
    public void unbind() {
        LoadingDialog target = this.target;
        // A cleared binding has a null target, so unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.showTv = null;
    }

}
