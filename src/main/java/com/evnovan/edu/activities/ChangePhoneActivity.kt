package com.evnovan.edu.activities

import android.os.Bundle
import android.view.View
import android.widget.TextView
import butterknife.ButterKnife
import com.evnovan.edu.R
import com.evnovan.edu.views.CustomEdtText

class ChangePhoneActivity : BaseActivity() {

    lateinit var phoneTv: TextView
    lateinit var codeEdt: CustomEdtText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_phone)
        unbinder = ButterKnife.bind(this)
    }

}
