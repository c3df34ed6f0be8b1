/*
 * Binds the two input fields and, on confirm, posts the new phone and its code once both are
 * filled. On success it stores the returned phone under the unchanged token and shows a toast. It
 * then posts a FinishEvent naming SettingActivity and finishes itself.
 */
package com.evnovan.edu.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.blankj.utilcode.util.ToastUtils
import com.evnovan.edu.EvnoVanApp
import com.evnovan.edu.R
import com.evnovan.edu.events.FinishEvent
import app.common.base.http.AccountRequest
import com.evnovan.edu.views.CustomEdtText

import org.greenrobot.eventbus.EventBus

/**
 * Second step of changing the phone: the new phone and the code texted to it. Success closes the
 * settings too.
 */
class ChangPhoneActivity2 : BaseActivity() {

    @BindView(R.id.phone_edt)
    lateinit var phoneEdt: CustomEdtText
    @BindView(R.id.code_edt)
    lateinit var codeEdt: CustomEdtText

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ChangPhoneActivity2::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chang_phone2)
        setUnbinder(ButterKnife.bind(this))
        findViewById<TextView>(R.id.titleTv).setText(R.string.account_change_phone)
        findViewById<View>(R.id.backIv).setOnClickListener { finish() }
        codeEdt.phoneView = phoneEdt
        findViewById<View>(R.id.sure_btn).setOnClickListener {
            // Nothing is sent until allFilled accepts both fields.
            if (CustomEdtText.allFilled(phoneEdt, codeEdt)) {
                AccountRequest.post("f4dcc0face3e95df6eea33caeccacbe5",
                        mapOf("phone" to phoneEdt.value, "code" to codeEdt.value), this) {
                    // Logs in again with the current token to store the new phone; a missing
                    // token, id or phone is stored as empty text.
                    EvnoVanApp.login(EvnoVanApp.getToken() ?: "", it.userId ?: "", it.phone ?: "")
                    ToastUtils.showShort(R.string.account_phone_changed)
                    // The event names SettingActivity by its simple class name.
                    EventBus.getDefault().post(FinishEvent(SettingActivity::class.java.simpleName))
                    finish()
                }
            }
        }
    }
}
