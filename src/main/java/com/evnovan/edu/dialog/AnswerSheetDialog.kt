/*
 * Builds the answer-sheet dialog and shares its list setup through showSheet, which
 * AnswerErrorSheetDialog also calls. showSheet stretches the window to full screen, gives the list
 * a vertical layout and hands AnswerSheetGroupAdapter the flat rows from rows. Any click on a
 * bound button closes the dialog first; only the hand-in button then runs onHandIn.
 */
package com.evnovan.edu.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.answersheet.adapter.AnswerSheetGroupAdapter

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.evnovan.edu.R
import com.evnovan.edu.bean.QuestionSection
import com.evnovan.edu.bean.SheetModel

/**
 * 答题卡: the numbers of a paper by section; a tapped number jumps there (where 2 colours them
 * done/undone, 3 right/wrong). hand_in_fl shows only when onHandIn is given.
 */
open class AnswerSheetDialog(
    context: Context,
    private val paperId: Long,
    private val sections: List<SheetModel.Section>,
    private val where: Int,
    private val onHandIn: (() -> Unit)? = null
) : Dialog(context, R.style.DialogStyle) {

    @BindView(R.id.title_tv)
    lateinit var titleTv: TextView
    @BindView(R.id.sheet_rv)
    lateinit var sheetRv: RecyclerView
    @BindView(R.id.hand_in_fl)
    lateinit var handInFl: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_answer_sheet)
        ButterKnife.bind(this, window!!.decorView)
        titleTv.setText(R.string.paper_answer_sheet)
        // Without an onHandIn callback the hand-in bar is removed from the layout, so its button
        // cannot be tapped.
        handInFl.visibility = if (onHandIn != null) View.VISIBLE else View.GONE
        showSheet(this, sheetRv, paperId, where, sections)
    }

    @OnClick(R.id.back_iv, R.id.hand_in_btn)
    open fun onViewClicked(view: View) {
        // Dismissal comes first, so onHandIn runs with the sheet already closed.
        dismiss()
        if (view.id == R.id.hand_in_btn) onHandIn?.invoke()
    }

    companion object {

        /**
         * Takes the dialog rather than this class so any Dialog holding a sheet list can reuse it;
         * where and paperId pass straight to the adapter.
         */
        fun showSheet(dialog: Dialog, rv: RecyclerView, paperId: Long, where: Int, sections: List<SheetModel.Section>) {
            // The window may be null, in which case the dialog keeps its default size.
            dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            rv.layoutManager = LinearLayoutManager(dialog.context)
            // The rows are set before the adapter is attached to the list.
            rv.adapter = AnswerSheetGroupAdapter(where, dialog.context, paperId).apply { setList(rows(sections)) }
        }

        /**
         * One header per section followed by its records in rows of five
         */
        private fun rows(sections: List<SheetModel.Section>): ArrayList<QuestionSection> {
            // A section with 12 records gives a header row, then rows of 5, 5 and 2; a section
            // with null data gives its header alone.
            val rows = arrayListOf<QuestionSection>()
            sections.forEach { section ->
                rows.add(QuestionSection(true, section.name))
                // chunked(5) keeps the record order, and only the last row can hold fewer than
                // five.
                section.data.orEmpty().chunked(5).forEach { rows.add(QuestionSection(records = it)) }
            }
            return rows
        }
    }
}
