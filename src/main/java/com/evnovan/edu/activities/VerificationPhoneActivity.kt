/*
 * Fills the phone field from the app's stored phone and gives the code field a reference to it. On
 * the confirm button it stops when any of the four fields is unfilled or the two passwords differ;
 * otherwise it posts phone, code and new password through AccountRequest. The callback passed with
 * the request shows a toast and closes the screen.
 */
package com.evnovan.edu.activities

import android.os.Bundle
import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.evnovan.edu.EvnoVanApp
import com.evnovan.edu.R
import app.common.base.http.AccountRequest
import com.evnovan.edu.views.CustomEdtText

/**
 * Changes the password of the signed-in account with a code texted to its phone.
 */
@Route(path = "/evnovan/next")
class VerificationPhoneActivity : BaseActivity() {

    @BindView(R.id.phone_edt)
    lateinit var phoneEdt: CustomEdtText
    @BindView(R.id.code_edt)
    lateinit var codeEdt: CustomEdtText
    @BindView(R.id.pwd_edt)
    lateinit var pwdEdt: CustomEdtText
    @BindView(R.id.sure_btn)
    lateinit var sureBtn: TextView
    @BindView(R.id.again_pwd_edt)
    lateinit var againPwdEdt: CustomEdtText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verification_phone)
        setUnbinder(ButterKnife.bind(this))
        // The title and the back icon come from the shared header, so they are found by id rather
        // than bound.
        findViewById<TextView>(R.id.titleTv).setText(R.string.account_change_pwd)
        findViewById<View>(R.id.backIv).setOnClickListener { finish() }
        phoneEdt.setText(EvnoVanApp.getPhone())
        codeEdt.phoneView = phoneEdt
        sureBtn.setOnClickListener {
            // Nothing is sent when allFilled reports an unfilled field.
            if (!CustomEdtText.allFilled(phoneEdt, codeEdt, pwdEdt, againPwdEdt)) return@setOnClickListener
            // The comparison is on the entered values; a mismatch shows a toast and sends nothing.
            if (pwdEdt.value != againPwdEdt.value) {
                ToastUtils.showShort(R.string.account_pwd_not_same)
                return@setOnClickListener
            }
            AccountRequest.post("ba58163b0ba4bbcce699fb4d2cb2bbc7",
                    mapOf("phone" to phoneEdt.value, "code" to codeEdt.value, "password" to pwdEdt.value), this) {
                ToastUtils.showShort(R.string.account_pwd_changed)
                finish()
            }
        }
    }
}
