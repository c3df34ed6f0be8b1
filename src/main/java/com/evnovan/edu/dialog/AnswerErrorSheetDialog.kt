/*
 * Opens a full-screen list of a paper's sections under the error-sheet title, built by
 * AnswerSheetDialog.showSheet in mode 3, which colours numbers right or wrong. The sections are
 * shown as passed in, and the back icon only closes the dialog.
 */
package com.evnovan.edu.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.evnovan.edu.R
import com.evnovan.edu.bean.SheetModel

/**
 * The wrongly answered questions of a paper by section; a tapped number jumps there.
 */
class AnswerErrorSheetDialog(
    context: Context,
    private val paperId: Long,
    private val sections: List<SheetModel.Section>
) : Dialog(context, R.style.DialogStyle) {

    @BindView(R.id.title_tv)
    lateinit var titleTv: TextView
    @BindView(R.id.sheet_rv)
    lateinit var sheetRv: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_answer_error_sheet)
        // Binding needs the content view set first, so the bound views exist inside the decor
        // view.
        ButterKnife.bind(this, window!!.decorView)
        titleTv.setText(R.string.paper_error_sheet)
        // The paper id goes to the adapter along with mode 3.
        AnswerSheetDialog.showSheet(this, sheetRv, paperId, 3, sections)
    }

    @OnClick(R.id.back_iv)
    fun onViewClicked(view: View) {
        dismiss()
    }
}
