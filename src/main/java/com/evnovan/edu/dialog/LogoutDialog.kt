/*
 * Binds the logout layout and sets its description text; both buttons go through onViewClicked,
 * where sure runs onSure first and either button then closes the dialog.
 */
package com.evnovan.edu.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.evnovan.edu.R

/**
 * Description 退出登录: asks to confirm; sure runs onSure, both buttons close.
 */
open class LogoutDialog(context: Context, private val onSure: () -> Unit) : Dialog(context, R.style.DialogStyle) {

    @BindView(R.id.desc_tv)
    lateinit var descTv: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_logout)
        ButterKnife.bind(this, window!!.decorView)
        // The text comes from resources, so the layout's own text is replaced on each creation.
        descTv.setText(R.string.account_logout_desc)
    }

    @OnClick(R.id.sure_btn, R.id.cancel_btn)
    fun onViewClicked(view: View) {
        // onSure runs while the dialog is still showing; if it throws, dismiss is skipped.
        if (view.id == R.id.sure_btn) onSure()
        dismiss()
    }
}
