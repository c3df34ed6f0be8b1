package com.evnovan.edu.activities

import android.os.Bundle
import android.view.View
import butterknife.ButterKnife
import com.evnovan.edu.R
import com.evnovan.edu.views.CustomEdtText

class ChangPhoneActivity2 : BaseActivity() {

    lateinit var phoneEdt: CustomEdtText
    lateinit var codeEdt: CustomEdtText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chang_phone2)
        unbinder = ButterKnife.bind(this)
    }

}
