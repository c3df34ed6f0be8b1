package com.evnovan.edu.activities

import android.os.Bundle
import android.view.View
import android.widget.TextView
import butterknife.ButterKnife
import com.evnovan.edu.R
import com.evnovan.edu.views.CustomEdtText

class VerificationPhoneActivity : BaseActivity() {

    lateinit var phoneEdt: CustomEdtText
    lateinit var codeEdt: CustomEdtText
    lateinit var pwdEdt: CustomEdtText
    lateinit var sureBtn: TextView
    lateinit var againPwdEdt: CustomEdtText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verification_phone)
        unbinder = ButterKnife.bind(this)
    }

}
