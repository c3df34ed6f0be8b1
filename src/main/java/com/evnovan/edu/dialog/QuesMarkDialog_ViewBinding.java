/*
 * Stores the mark_fl frame layout of QuesMarkDialog's window in markFl and clears it in unbind; no
 * click handlers are bound.
 */
package com.evnovan.edu.dialog;

import androidx.annotation.UiThread;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.evnovan.edu.R;

/**
 * Description 试题标记
 */
public final class QuesMarkDialog_ViewBinding implements Unbinder {

    private QuesMarkDialog target;

    @UiThread
    public QuesMarkDialog_ViewBinding(QuesMarkDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Description 试题标记
     */
    @UiThread
    public QuesMarkDialog_ViewBinding(QuesMarkDialog target, View view) {
        this.target = target;

        // Throws, naming markFl, if mark_fl is missing or is not a FrameLayout.
        target.markFl = Utils.findRequiredViewAsType(view, R.id.mark_fl, "field 'markFl'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        QuesMarkDialog target = this.target;
        // A second unbind throws because the first set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.markFl = null;
    }

}
