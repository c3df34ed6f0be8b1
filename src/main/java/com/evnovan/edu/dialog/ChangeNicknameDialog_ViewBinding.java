/*
 * Binds ChangeNicknameDialog's cancel and save text views and its nickname input, and sends both
 * buttons' clicks to onViewClicked. unbind clears the three fields, detaches both listeners and
 * throws if called twice.
 */
package com.evnovan.edu.dialog;

import androidx.annotation.UiThread;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.evnovan.edu.R;

/**
 * Cancel and save are both stored fields and click sources; editNickname is only a field.
 */
public final class ChangeNicknameDialog_ViewBinding implements Unbinder {

    private ChangeNicknameDialog target;

    private View cancelView;
    private View saveView;

    @UiThread
    public ChangeNicknameDialog_ViewBinding(ChangeNicknameDialog target) {
        // Uses the decor view of the dialog's window as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeNicknameDialog_ViewBinding(final ChangeNicknameDialog target, View view) {
        this.target = target;
        cancelView = Utils.findRequiredView(view, R.id.dialog_cancel, "field 'dialogCancel' and method 'onViewClicked'");
        // castView checks that the found view is a TextView before assigning it, failing with the
        // field name otherwise.
        target.dialogCancel = Utils.castView(cancelView, R.id.dialog_cancel, "field 'dialogCancel'", TextView.class);
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The save field and its click source both come from the dialog_delete id.
        saveView = Utils.findRequiredView(view, R.id.dialog_delete, "field 'dialogSave' and method 'onViewClicked'");
        target.dialogSave = Utils.castView(saveView, R.id.dialog_delete, "field 'dialogSave'", TextView.class);
        saveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound last and only as a field; no listener is attached to the input.
        target.editNickname = Utils.findRequiredViewAsType(view, R.id.edit_nickname, "field 'editNickname'", EditText.class);
    }

    @Override
    public void unbind() {
        ChangeNicknameDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogCancel = null;
        target.dialogSave = null;
        target.editNickname = null;

        // Detaching the listeners removes the references these views hold to the dialog through
        // the anonymous classes.
        cancelView.setOnClickListener(null);
        cancelView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }

}
