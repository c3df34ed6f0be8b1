/*
 * Shows a full-screen practice sheet: a title, the point name and a flat list of records that
 * AnswerSheetChildAdapter draws in mode 2. The hand-in bar shows only when canHandIn is true.
 * Either button closes the dialog, and the hand-in button then calls onHandIn.
 */
package com.evnovan.edu.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.answersheet.adapter.AnswerSheetChildAdapter
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.evnovan.edu.R
import com.evnovan.edu.bean.SheetModel

/**
 * Answer sheet of a practice: numbers coloured done/undone jump to their question (SkipQuesEvent).
 */
class PracticeSheetDialog(
        context: Context,
        private val pointName: String?,
        private val records: List<SheetModel.Section.Record>,
        private val canHandIn: Boolean,
        private val onHandIn: () -> Unit
) : Dialog(context, R.style.DialogStyle) {

    @BindView(R.id.title_tv)
    lateinit var titleTv: TextView
    @BindView(R.id.name_tv)
    lateinit var nameTv: TextView
    @BindView(R.id.hand_in_fl)
    lateinit var handInFl: FrameLayout
    @BindView(R.id.sheet_rv)
    lateinit var sheetRv: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_practice_sheet)
        ButterKnife.bind(this, window!!.decorView)
        // Sizing is done after the content view is set; without it the dialog keeps the theme's
        // size.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        titleTv.setText(R.string.practice_sheet)
        // A null point name leaves the name field empty.
        nameTv.text = pointName
        // When canHandIn is false the bar is gone, so onHandIn cannot be reached from this dialog.
        handInFl.visibility = if (canHandIn) View.VISIBLE else View.GONE
        sheetRv.layoutManager = LinearLayoutManager(context)
        // Unlike AnswerSheetDialog, records are given as one list, without section headers or rows
        // of five.
        sheetRv.adapter = AnswerSheetChildAdapter(context, 2).apply { setList(records) }
    }

    @OnClick(R.id.back_iv, R.id.hand_in_btn)
    fun onViewClicked(view: View) {
        dismiss()
        // onHandIn runs after dismiss, with the sheet already closed.
        if (view.id == R.id.hand_in_btn)
            onHandIn()
    }
}
