package com.evnovan.edu.dialog;

import a.b.w0;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.c.c_2;
import b.c.g_2;

import butterknife.Unbinder;

import com.evnovan.edu.R;

public final class PracticeSheetDialog_ViewBinding implements Unbinder {

    private PracticeSheetDialog target;

    private View backView;
    private View handInView;

    @w0
    public PracticeSheetDialog_ViewBinding(PracticeSheetDialog target) {
        // Uses the decor view as the root, so the dialog's content must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @w0
    public PracticeSheetDialog_ViewBinding(final PracticeSheetDialog target, View view) {
        this.target = target;
        target.titleTv = g_2.f(view, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.nameTv = g_2.f(view, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.handInFl = g_2.f(view, R.id.hand_in_fl, "field 'handInFl'", FrameLayout.class);
        target.sheetRv = g_2.f(view, R.id.sheet_rv, "field 'sheetRv'", RecyclerView.class);
        // Back and hand-in both route to onViewClicked; the handler decides by the clicked view.
        backView = g_2.e(view, R.id.back_iv, "method 'onViewClicked'");
        backView.setOnClickListener(new c_2() {
            @Override
            public void a(View p0) {
                target.onViewClicked(p0);
            }
        });
        handInView = g_2.e(view, R.id.hand_in_btn, "method 'onViewClicked'");
        handInView.setOnClickListener(new c_2() {
            @Override
            public void a(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PracticeSheetDialog target = this.target;
        // Unbinding a second time throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All four fields bound in the constructor are cleared here.
        target.titleTv = null;
        target.nameTv = null;
        target.handInFl = null;
        target.sheetRv = null;

        // Listeners are detached so the buttons no longer reference the dialog after unbind.
        backView.setOnClickListener(null);
        backView = null;
        handInView.setOnClickListener(null);
        handInView = null;
    }

}
