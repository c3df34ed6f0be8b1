/*
 * Reached through its router path, this screen shows the stored phone and a code field, and next
 * checks the code with the server. Only an answer carrying a user opens the second step. This
 * screen then finishes, so going back skips it.
 */
package com.evnovan.edu.activities

import android.os.Bundle
import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.alibaba.android.arouter.facade.annotation.Route
import com.evnovan.edu.EvnoVanApp
import com.evnovan.edu.R
import app.common.base.http.AccountRequest
import com.evnovan.edu.views.CustomEdtText

/**
 * First step of changing the phone: the code texted to the current phone is checked, then
 * ChangPhoneActivity2 takes the new phone.
 */
@Route(path = "/evnovan/change_phone")
class ChangePhoneActivity : BaseActivity() {

    @BindView(R.id.phone_tv)
    lateinit var phoneTv: TextView
    @BindView(R.id.code_edt)
    lateinit var codeEdt: CustomEdtText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_phone)
        setUnbinder(ButterKnife.bind(this))
        findViewById<TextView>(R.id.titleTv).setText(R.string.account_change_phone)
        findViewById<View>(R.id.backIv).setOnClickListener { finish() }
        // getPhone is null when no phone is stored, which leaves the text empty.
        phoneTv.text = EvnoVanApp.getPhone()
        codeEdt.phoneView = phoneTv
        findViewById<View>(R.id.next_btn).setOnClickListener {
            // Nothing is sent until the code field is filled.
            if (CustomEdtText.allFilled(codeEdt)) {
                AccountRequest.post("2709a0a86f8f9d87d8a283ab8f521b69", mapOf("code" to codeEdt.value), this) {
                    ChangPhoneActivity2.start(this)
                    finish()
                }
            }
        }
    }
}
