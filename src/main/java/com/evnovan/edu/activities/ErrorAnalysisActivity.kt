/*
 * Asks the server for the wrongly answered questions of a handed-in paper, grouped by section, and
 * pages through just those with the shared answer pager. The questions come from
 * QuestionListActivity's store for the paper, filtered by the exam numbers in the answer. The
 * sheet dialog lists the same sections, and a SkipQuesEvent moves the pager to the question with
 * that exam number.
 */
package com.evnovan.edu.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.evnovan.edu.EvnoVanApp
import com.evnovan.edu.R
import com.evnovan.edu.bean.ErrorSheetModel
import com.evnovan.edu.bean.SheetModel
import com.evnovan.edu.bean.TestQuestion
import com.evnovan.edu.dialog.AnswerErrorSheetDialog
import com.evnovan.edu.events.SkipQuesEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The analysis of the wrongly answered questions of a handed-in paper
 */
class ErrorAnalysisActivity : BaseActivity() {

    @BindView(R.id.answer_sheet_iv)
    lateinit var answerSheetIv: ImageView
    @BindView(R.id.view_pager)
    lateinit var viewPager: ViewPager

    private var paperId = 0L
    /**
     * Empty until the request answers, so a sheet opened earlier shows no sections.
     */
    private var sections: List<SheetModel.Section> = emptyList()
    private var questions: List<TestQuestion> = emptyList()
    private var sheetDialog: AnswerErrorSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_error_analysis)
        setUnbinder(ButterKnife.bind(this))
        // The default of 2 is the analysis mode of AnswerPagerAdapter.
        val mode = intent.getIntExtra(EXTRA_MODE, 2)
        paperId = intent.getLongExtra(EXTRA_PAPER_ID, 0)
        EventBus.getDefault().register(this)
        PaperRequest.post(this, "5c0ae6e732c1d18a2060d543720fcca8", mapOf("examId" to paperId),
            ErrorSheetModel::class.java, { it.data?.getErrorInfo?.section }) { list ->
            if (list == null) return@post
            sections = list
            // Sections listing 3 and 7 keep only the questions numbered 3 and 7, in their stored
            // order.
            val numbers = list.flatMap { it.data.orEmpty() }.map { it.examNumber }
            questions = QuestionListActivity.findQuestions(paperId).filter { it.examNumber in numbers }
            viewPager.adapter = AnswerOrAnalysisActivity.AnswerPagerAdapter(supportFragmentManager, questions, mode)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSkipQues(event: SkipQuesEvent) {
        sheetDialog?.dismiss()
        // Uses the same examNumber lookup as the answering screen.
        AnswerOrAnalysisActivity.jumpTo(viewPager, questions, event.num)
    }

    @OnClick(R.id.answer_sheet_iv, R.id.back_iv)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.back_iv -> finish()
            R.id.answer_sheet_iv -> sheetDialog = AnswerErrorSheetDialog(this, paperId, sections).also { it.show() }
        }
    }

    override fun onDestroy() {
        sheetDialog?.dismiss()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_MODE = "mode"
        private const val EXTRA_PAPER_ID = "paper_id"

        /**
         * Starts from the application context, which is why the new-task flag is added.
         */
        fun start(mode: Int, paperId: Long) {
            val context = EvnoVanApp.getInstance()
            context.startActivity(Intent(context, ErrorAnalysisActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(EXTRA_MODE, mode)
                .putExtra(EXTRA_PAPER_ID, paperId))
        }
    }
}
