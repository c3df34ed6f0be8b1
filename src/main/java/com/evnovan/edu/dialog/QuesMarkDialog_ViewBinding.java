package com.evnovan.edu.dialog;

import a.b.w0;

import android.view.View;
import android.widget.FrameLayout;

import b.c.g_2;

import butterknife.Unbinder;

import com.evnovan.edu.R;

/**
 * Description 试题标记
 */
public final class QuesMarkDialog_ViewBinding implements Unbinder {

    private QuesMarkDialog target;

    @w0
    public QuesMarkDialog_ViewBinding(QuesMarkDialog target) {
        // Views are looked up under the decor view, so content must be set first.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Description 试题标记
     */
    @w0
    public QuesMarkDialog_ViewBinding(QuesMarkDialog target, View view) {
        this.target = target;

        // Only markFl is bound; this dialog has no bound click handlers.
        target.markFl = g_2.f(view, R.id.mark_fl, "field 'markFl'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        QuesMarkDialog target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.markFl = null;
    }

}
