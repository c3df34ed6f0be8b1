/*
 * Binds AnswerSheetDialog's title, sheet list and hand-in container fields, and forwards clicks
 * from the back and hand-in buttons to one onViewClicked, which tells them apart by the clicked
 * view. unbind reverses all of it, and subclasses overriding unbind must call this one.
 */
package com.evnovan.edu.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.evnovan.edu.R;

/**
 * Description 答题卡
 */
public class AnswerSheetDialog_ViewBinding implements Unbinder {

    private AnswerSheetDialog target;

    private View backView;
    private View handInView;

    @UiThread
    public AnswerSheetDialog_ViewBinding(AnswerSheetDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Description 答题卡
     */
    @UiThread
    public AnswerSheetDialog_ViewBinding(final AnswerSheetDialog target, View view) {
        this.target = target;

        // Each required lookup fails with an exception naming the field from its description
        // string if the id is missing or the view has another type.
        target.titleTv = Utils.findRequiredViewAsType(view, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.sheetRv = Utils.findRequiredViewAsType(view, R.id.sheet_rv, "field 'sheetRv'", RecyclerView.class);
        target.handInFl = Utils.findRequiredViewAsType(view, R.id.hand_in_fl, "field 'handInFl'", FrameLayout.class);

        backView = Utils.findRequiredView(view, R.id.back_iv, "method 'onViewClicked'");
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a double tap calls onViewClicked once.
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
    @CallSuper
    public void unbind() {
        AnswerSheetDialog target = this.target;
        // Nulling target first makes any later unbind throw; removing the listeners below drops
        // the anonymous classes' references to the dialog.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.sheetRv = null;
        target.handInFl = null;

        backView.setOnClickListener(null);
        backView = null;
        handInView.setOnClickListener(null);
        handInView = null;
    }

}
