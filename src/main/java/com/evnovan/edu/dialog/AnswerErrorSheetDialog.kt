package com.evnovan.edu.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.evnovan.edu.R

class AnswerErrorSheetDialog(context: Context) : Dialog(context, R.style.DialogStyle) {

    lateinit var titleTv: TextView
    lateinit var sheetRv: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_answer_error_sheet)
        ButterKnife.bind(this, window!!.decorView)
    }

    fun onViewClicked(view: View) {
    }

}
