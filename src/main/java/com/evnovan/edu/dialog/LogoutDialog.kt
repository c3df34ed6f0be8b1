package com.evnovan.edu.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import butterknife.ButterKnife
import com.evnovan.edu.R

open class LogoutDialog(context: Context) : Dialog(context, R.style.DialogStyle) {

    lateinit var descTv: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_logout)
        ButterKnife.bind(this, window!!.decorView)
    }

    fun onViewClicked(view: View) {
    }

}
