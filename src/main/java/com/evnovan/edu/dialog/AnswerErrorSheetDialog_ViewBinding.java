/*
 * Connects AnswerErrorSheetDialog's title text, sheet list and back button to the dialog, sending
 * back-button clicks to its onViewClicked. The binding holds the dialog until unbind, which clears
 * the fields and the listener and may run only once.
 */
package com.evnovan.edu.dialog;

import androidx.annotation.UiThread;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.evnovan.edu.R;

public final class AnswerErrorSheetDialog_ViewBinding implements Unbinder {

    private AnswerErrorSheetDialog target;

    private View backView;

    @UiThread
    public AnswerErrorSheetDialog_ViewBinding(AnswerErrorSheetDialog target) {
        // Looks views up under the decor view of the dialog's window, so the window must exist
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AnswerErrorSheetDialog_ViewBinding(final AnswerErrorSheetDialog target, View view) {
        this.target = target;
        target.titleTv = Utils.findRequiredViewAsType(view, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.sheetRv = Utils.findRequiredViewAsType(view, R.id.sheet_rv, "field 'sheetRv'", RecyclerView.class);
        // The back view is kept only so unbind can detach its listener.
        backView = Utils.findRequiredView(view, R.id.back_iv, "method 'onViewClicked'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AnswerErrorSheetDialog target = this.target;
        // A second unbind fails here because the first set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.sheetRv = null;

        backView.setOnClickListener(null);
        backView = null;
    }

}
