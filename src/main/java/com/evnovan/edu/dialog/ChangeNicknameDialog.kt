package com.evnovan.edu.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import butterknife.ButterKnife
import com.evnovan.edu.R

class ChangeNicknameDialog(context: Context) : Dialog(context, R.style.DialogStyle) {

    lateinit var dialogCancel: TextView
    lateinit var dialogDelete: TextView
    lateinit var editNickname: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_change_nickname)
        ButterKnife.bind(this, window!!.decorView)
    }

    fun onViewClicked(view: View) {
    }

}
