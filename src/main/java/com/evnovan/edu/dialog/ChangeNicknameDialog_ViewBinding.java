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
 * Cancel and delete are both stored fields and click sources; editNickname is only a field.
 */
public final class ChangeNicknameDialog_ViewBinding implements Unbinder {

    private ChangeNicknameDialog target;

    private View cancelView;
    private View deleteView;

    @UiThread
    public ChangeNicknameDialog_ViewBinding(ChangeNicknameDialog target) {
        // Uses the decor view as the lookup root, so content must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeNicknameDialog_ViewBinding(final ChangeNicknameDialog target, View view) {
        this.target = target;
        // The view is looked up once and reused both as the typed field and as the listener host.
        // cancelView keeps it so unbind can remove the listener.
        View view_dialogCancel = Utils.findRequiredView(view, R.id.dialog_cancel, "field 'dialogCancel' and method 'onViewClicked'");
        target.dialogCancel = Utils.castView(view_dialogCancel, R.id.dialog_cancel, "field 'dialogCancel'", TextView.class);
        cancelView = view_dialogCancel;
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view_dialogDelete = Utils.findRequiredView(view, R.id.dialog_delete, "field 'dialogDelete' and method 'onViewClicked'");
        target.dialogDelete = Utils.castView(view_dialogDelete, R.id.dialog_delete, "field 'dialogDelete'", TextView.class);
        deleteView = view_dialogDelete;
        deleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // No listener is set here, so unbind only clears this field.
        target.editNickname = Utils.findRequiredViewAsType(view, R.id.edit_nickname, "field 'editNickname'", EditText.class);
    }

    @Override
    public void unbind() {
        ChangeNicknameDialog target = this.target;
        // Calling unbind again throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogCancel = null;
        target.dialogDelete = null;
        target.editNickname = null;

        // Both shared click sources lose their listeners before the references are dropped.
        cancelView.setOnClickListener(null);
        cancelView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }

}
