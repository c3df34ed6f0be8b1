package com.evnovan.edu.dialog;

import a.b.w0;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import b.c.c_2;
import b.c.g_2;

import butterknife.Unbinder;

import com.evnovan.edu.R;

/**
 * Cancel and delete are both stored fields and click sources; editNickname is only a field.
 */
public final class ChangeNicknameDialog_ViewBinding implements Unbinder {

    private ChangeNicknameDialog target;

    private View cancelView;
    private View deleteView;

    @w0
    public ChangeNicknameDialog_ViewBinding(ChangeNicknameDialog target) {
        // Uses the decor view as the lookup root, so content must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @w0
    public ChangeNicknameDialog_ViewBinding(final ChangeNicknameDialog target, View view) {
        this.target = target;
        // The view is looked up once and reused both as the typed field and as the listener host.
        // cancelView keeps it so unbind can remove the listener.
        View view_dialogCancel = g_2.e(view, R.id.dialog_cancel, "field 'dialogCancel' and method 'onViewClicked'");
        target.dialogCancel = g_2.c(view_dialogCancel, R.id.dialog_cancel, "field 'dialogCancel'", TextView.class);
        cancelView = view_dialogCancel;
        cancelView.setOnClickListener(new c_2() {
            @Override
            public void a(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view_dialogDelete = g_2.e(view, R.id.dialog_delete, "field 'dialogDelete' and method 'onViewClicked'");
        target.dialogDelete = g_2.c(view_dialogDelete, R.id.dialog_delete, "field 'dialogDelete'", TextView.class);
        deleteView = view_dialogDelete;
        deleteView.setOnClickListener(new c_2() {
            @Override
            public void a(View p0) {
                target.onViewClicked(p0);
            }
        });
        // No listener is set here, so unbind only clears this field.
        target.editNickname = g_2.f(view, R.id.edit_nickname, "field 'editNickname'", EditText.class);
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
