/*
 * Binds PracticeSheetDialog's title, name, hand-in container and sheet list, and sends clicks on
 * the back and hand-in buttons to its onViewClicked. The hand-in container and the hand-in button
 * have separate ids, so the stored container is not the clickable view. unbind releases everything
 * and may be called only once.
 */
package com.evnovan.edu.dialog;

import androidx.annotation.UiThread;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.evnovan.edu.R;

public final class PracticeSheetDialog_ViewBinding implements Unbinder {

    private PracticeSheetDialog target;

    private View backView;
    private View handInView;

    @UiThread
    public PracticeSheetDialog_ViewBinding(PracticeSheetDialog target) {
        // Lookups start at the decor view of the dialog's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PracticeSheetDialog_ViewBinding(final PracticeSheetDialog target, View view) {
        this.target = target;
        target.titleTv = Utils.findRequiredViewAsType(view, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.nameTv = Utils.findRequiredViewAsType(view, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.handInFl = Utils.findRequiredViewAsType(view, R.id.hand_in_fl, "field 'handInFl'", FrameLayout.class);
        target.sheetRv = Utils.findRequiredViewAsType(view, R.id.sheet_rv, "field 'sheetRv'", RecyclerView.class);
        backView = Utils.findRequiredView(view, R.id.back_iv, "method 'onViewClicked'");
        // Clicks pass through a debouncing listener, which ignores a repeat that arrives before
        // the previous click has been delivered.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        handInView = Utils.findRequiredView(view, R.id.hand_in_btn, "method 'onViewClicked'");
        handInView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PracticeSheetDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the rest makes this method throw if called again.
        this.target = null;

        target.titleTv = null;
        target.nameTv = null;
        target.handInFl = null;
        target.sheetRv = null;

        // Removing the listeners breaks the link from the buttons back to the dialog held by the
        // anonymous classes.
        backView.setOnClickListener(null);
        backView = null;
        handInView.setOnClickListener(null);
        handInView = null;
    }

}
