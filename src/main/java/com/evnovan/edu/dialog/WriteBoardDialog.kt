package com.evnovan.edu.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import butterknife.ButterKnife
import com.evnovan.edu.R
import com.evnovan.edu.views.WritingBoardView

class WriteBoardDialog(context: Context) : Dialog(context, R.style.DialogStyle) {

    lateinit var closeIv: ImageView
    lateinit var delIv: ImageView
    lateinit var undoIv: ImageView
    lateinit var redoIv: ImageView
    lateinit var boardView: WritingBoardView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_write_board)
        ButterKnife.bind(this, window!!.decorView)
    }

    fun onViewClicked(view: View) {
    }

}
