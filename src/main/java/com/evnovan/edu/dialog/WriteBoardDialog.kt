/*
 * Shows a full-screen draft board whose icons close the dialog or clear, undo and redo the strokes
 * on its WritingBoardView.
 */
package com.evnovan.edu.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import butterknife.BindView
import butterknife.ButterKnife
import com.evnovan.edu.R
import com.evnovan.edu.views.WritingBoardView

/**
 * 草稿板，同一实例再次打开时保留笔迹
 */
class WriteBoardDialog(context: Context) : Dialog(context, R.style.DialogStyle) {

    @BindView(R.id.close_iv)
    lateinit var closeIv: ImageView

    @BindView(R.id.del_iv)
    lateinit var delIv: ImageView

    @BindView(R.id.undo_iv)
    lateinit var undoIv: ImageView

    @BindView(R.id.redo_iv)
    lateinit var redoIv: ImageView

    @BindView(R.id.write_bv)
    lateinit var boardView: WritingBoardView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_write_board)
        ButterKnife.bind(this, window!!.decorView)
        // Full-screen sizing must follow setContentView, which creates the window's content.
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    /**
     * Dispatch is by view id; any other id does nothing.
     */
    fun onViewClicked(v: View) {
        when (v.id) {
            // dismiss only hides the dialog; onCreate runs once per Dialog instance, so reopening
            // the same instance shows the board as it was left.
            R.id.close_iv -> dismiss()
            R.id.del_iv -> boardView.clear()
            R.id.undo_iv -> boardView.undo()
            R.id.redo_iv -> boardView.redo()
        }
    }
}
