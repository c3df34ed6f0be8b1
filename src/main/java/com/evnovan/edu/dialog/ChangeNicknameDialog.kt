/*
 * Shows the current nickname with the cursor at its end. Cancel closes the dialog. Save trims the
 * text, refuses an empty result with a toast, and otherwise posts the new name through
 * AccountRequest with the owner activity. The callback passed with the request gives onChanged the
 * server's nickname, or the typed one when the answer has none, and then closes the dialog.
 */
package com.evnovan.edu.dialog

import android.content.Context
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.blankj.utilcode.util.ToastUtils
import com.evnovan.edu.R
import app.common.base.http.AccountRequest

/**
 * Edits the nickname and saves it on the server; onChanged gets the saved name.
 */
class ChangeNicknameDialog(context: Context, private val nickname: String?,
                           private val onChanged: (String) -> Unit) : Dialog(context, R.style.DialogStyle) {

    @BindView(R.id.dialog_cancel)
    lateinit var dialogCancel: TextView
    /**
     * The view with id dialog_delete serves as the save button.
     */
    @BindView(R.id.dialog_delete)
    lateinit var dialogSave: TextView
    @BindView(R.id.edit_nickname)
    lateinit var editNickname: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_change_nickname)
        ButterKnife.bind(this, window!!.decorView)
        editNickname.setText(nickname)
        // Puts the cursor at the end of the text; with a null nickname the field is empty and the
        // position is 0.
        editNickname.setSelection(editNickname.length())
    }

    @OnClick(R.id.dialog_cancel, R.id.dialog_delete)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.dialog_cancel -> dismiss()
            R.id.dialog_delete -> {
                // Surrounding spaces are dropped, so "  Amy " is sent as "Amy" and "   " counts as
                // empty.
                val name = editNickname.text.toString().trim()
                if (name.isEmpty()) {
                    ToastUtils.showShort(R.string.account_nickname_empty)
                    return
                }
                AccountRequest.post("c104c6ba5893e2e9f755713173c63430", mapOf("nickname" to name), ownerActivity) {
                    // The dialog closes only inside this callback, after onChanged has the name.
                    onChanged(it.nickname ?: name)
                    dismiss()
                }
            }
        }
    }
}
