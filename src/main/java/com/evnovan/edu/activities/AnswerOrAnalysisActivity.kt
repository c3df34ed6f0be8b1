/*
 * Loads the paper and its questions by id through QuestionListActivity, then pages through them
 * with one fragment per question. In mode 1, a fresh start clears earlier answers and a one-second
 * countdown runs from the paper's limit. The answers are handed in from the answer sheet or when
 * time runs out, and success posts SubmitPaperEvent and opens the report. The sheet is built from
 * the questions grouped by section, and a SkipQuesEvent moves the pager to the question with that
 * exam number. The start time survives recreation through the saved state, and onDestroy stops the
 * timer, closes the dialogs and unregisters from EventBus.
 */
package com.evnovan.edu.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.format.DateUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager


import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.blankj.utilcode.util.ToastUtils
import com.evnovan.edu.EvnoVanApp
import com.evnovan.edu.R
import com.evnovan.edu.bean.ExamResult
import com.evnovan.edu.bean.Paper
import com.evnovan.edu.bean.SheetModel
import com.evnovan.edu.bean.TestQuestion
import com.evnovan.edu.dialog.AnswerSheetDialog
import com.evnovan.edu.dialog.QuesMarkDialog
import com.evnovan.edu.dialog.WriteBoardDialog
import com.evnovan.edu.events.SkipQuesEvent
import com.evnovan.edu.events.SubmitPaperEvent
import com.evnovan.edu.fragment.AnswerFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A paper, one page per question: answered against the paper's time limit (mode 1) or shown
 * with answers and analysis (mode 2).
 */
class AnswerOrAnalysisActivity : BaseActivity() {

    @BindView(R.id.answer_sheet_iv)
    lateinit var answerSheetIv: ImageView
    @BindView(R.id.view_pager)
    lateinit var viewPager: ViewPager
    @BindView(R.id.time_tv)
    lateinit var timeTv: TextView
    @BindView(R.id.writing_board)
    lateinit var writingBoard: ImageView

    /**
     * 1 answers the paper and 2 shows the analysis; it is read once from the intent.
     */
    private var mode = 1
    private var paperId = 0L
    private var paper: Paper? = null
    /**
     * Readable from outside; only this activity assigns it.
     */
    var questions: List<TestQuestion> = emptyList()
        private set
    private var sheetDialog: AnswerSheetDialog? = null
    private var writeBoardDialog: WriteBoardDialog? = null
    private var guideDialog: QuesMarkDialog? = null

    /**
     * A main-looper handler, so tick runs on the UI thread and can update timeTv.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * An elapsedRealtime value, so changes to the wall clock do not affect the countdown.
     */
    private var startTime = 0L
    /**
     * Seconds allowed. 0 means no limit: the display stays at 00:00 and the countdown never hands
     * in by itself.
     */
    private var limitTime = 0
    /**
     * Blocks a second hand-in while a submission is pending.
     */
    private var handingIn = false
    /**
     * A single runnable instance, so removeCallbacks cancels exactly what was posted.
     */
    private val tick = Runnable { countDown() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_answer_or_analysis)
        setUnbinder(ButterKnife.bind(this))
        mode = intent.getIntExtra(EXTRA_MODE, 1)
        paperId = intent.getLongExtra(EXTRA_PAPER_ID, 0)
        paper = QuestionListActivity.findPaper(paperId)
        questions = QuestionListActivity.findQuestions(paperId)
        // Returns before registering with EventBus or building the pager when the paper or its
        // questions are not found.
        if (paper == null || questions.isEmpty()) {
            ToastUtils.showShort(R.string.prompt_error_data)
            finish()
            return
        }
        EventBus.getDefault().register(this)
        if (mode == 1) {
            // A paper is always answered afresh
            if (savedInstanceState == null) {
                // Runs only on a fresh start, so a recreated activity keeps the answers given so
                // far; the cleared answers are written back in one transaction.
                questions.forEach { it.myAnswer = null }
                EvnoVanApp.testQuestionDao?.updateInTx(questions)
            }
            // A missing or non-numeric limit becomes 0, that is, no limit.
            limitTime = paper?.limitTime?.toIntOrNull() ?: 0
            // A recreated activity resumes from the saved start, so the time spent before
            // recreation still counts.
            startTime = savedInstanceState?.getLong(STATE_START_TIME) ?: SystemClock.elapsedRealtime()
            // Shows the first value now; each later tick is posted one second after the previous
            // one.
            countDown()
        } else {
            timeTv.visibility = View.GONE
        }
        viewPager.adapter = AnswerPagerAdapter(supportFragmentManager, questions, mode)
        // num is 1-based and the page index is 0-based, so the default of 1 opens the first
        // question.
        viewPager.currentItem = intent.getIntExtra(EXTRA_NUM, 1) - 1
        writingBoard.setOnClickListener {
            (writeBoardDialog ?: WriteBoardDialog(this).also { writeBoardDialog = it }).show()
        }
        guideDialog = QuesMarkDialog.showOnce(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate to continue the same countdown.
        outState.putLong(STATE_START_TIME, startTime)
    }

    /**
     * Whole seconds since startTime, rounded to the nearest: 1499 ms gives 1, and 1500 ms gives 2.
     */
    private fun usedTime() = ((SystemClock.elapsedRealtime() - startTime + 500) / 1000).toInt()

    /**
     * Shows the time left; a limit of 3600 with 125 s used displays 57:55. At zero with a limit
     * set it hands in; otherwise it reschedules itself one second later.
     */
    private fun countDown() {
        val left = (limitTime - usedTime()).coerceAtLeast(0)
        timeTv.text = DateUtils.formatElapsedTime(left.toLong())
        if (left == 0 && limitTime > 0) handIn() else handler.postDelayed(tick, 1000)
    }

    /**
     * Re-entry is ignored while a submission is pending, and stopping the timer keeps a tick from
     * starting another hand-in.
     */
    private fun handIn() {
        if (handingIn) return
        handingIn = true
        handler.removeCallbacks(tick)
        // One entry per question in paper order; an unanswered question sends an empty answer.
        val answers = questions.map { mapOf("quesId" to it.quesId, "answer" to it.myAnswer.orEmpty()) }
        // Sends the paper id, the whole seconds used and the answers. The middle lambda pulls
        // getRes out of the ExamResult, and the last lambda receives that record, or null.
        PaperRequest.post(this, "40d62dd50ce0737b6cc09284e955dc27",
            mapOf("examId" to paperId, "useTime" to usedTime(), "answers" to answers),
            ExamResult::class.java, { it.data?.getRes }) { record ->
            if (record != null) {
                EventBus.getDefault().post(SubmitPaperEvent())
                PaperReportActivity.openReport(paperId)
                finish()
            } else {
                // A failure allows handing in again; the countdown restarts only if time is left,
                // and otherwise the timer stays stopped.
                handingIn = false
                if (limitTime - usedTime() > 0) countDown()
            }
        }
    }

    /**
     * Groups the questions by section name in first-seen order and numbers each record by its
     * 1-based position in the whole paper. Questions 1-10 in section A followed by 11-15 in B give
     * two sections numbered 1-10 and 11-15. A null name groups under the empty name.
     */
    private fun sheetSections(): List<SheetModel.Section> =
        questions.withIndex().groupBy { it.value.examQuesName.orEmpty() }.map { (sectionName, list) ->
            SheetModel.Section().apply {
                name = sectionName
                data = list.map { (i, q) ->
                    SheetModel.Section.Record().apply {
                        num = i + 1
                        examNumber = q.examNumber
                        status = AnswerFragment.statusOf(q)
                        // A question counts as done when its answer is non-empty.
                        isDone = !q.myAnswer.isNullOrEmpty()
                    }
                }
            }
        }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSkipQues(event: SkipQuesEvent) {
        sheetDialog?.dismiss()
        // event.num is an examNumber, not a page index.
        jumpTo(viewPager, questions, event.num)
    }

    @OnClick(R.id.answer_sheet_iv, R.id.back_iv)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.back_iv -> finish()
            R.id.answer_sheet_iv -> {
                // Built on each tap from the current answers: style 2 with a hand-in action when
                // answering, and style 3 with no action in the analysis.
                sheetDialog = AnswerSheetDialog(this, paperId, sheetSections(), if (mode == 1) 2 else 3,
                        if (mode == 1) ::handIn else null).also { it.show() }
            }
        }
    }

    override fun onDestroy() {
        // Stops the countdown so no tick runs after the activity is destroyed.
        handler.removeCallbacks(tick)
        listOf(sheetDialog, writeBoardDialog, guideDialog).forEach { it?.dismiss() }
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * One AnswerFragment (AnswerCltFragment for material) per question
     */
    class AnswerPagerAdapter(fm: FragmentManager, private val questions: List<TestQuestion>, private val mode: Int) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the shown page is resumed and the
         * others are held at started.
         */
        override fun getCount(): Int = questions.size

        /**
         * Each page gets its question, the mode, its 0-based index and the total count.
         */
        override fun getItem(position: Int): Fragment =
            AnswerFragment.newInstance(questions[position], mode, position, questions.size)
    }

    companion object {
        private const val EXTRA_MODE = "mode"
        private const val EXTRA_PAPER_ID = "paper_id"
        private const val EXTRA_NUM = "num"
        private const val STATE_START_TIME = "start_time"

        /**
         * mode 1 answers the paper, 2 shows its analysis from question num (1-based)
         */
        fun start(mode: Int, paperId: Long, num: Int) {
            // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK, because there is
            // no activity task to join.
            val context = EvnoVanApp.getInstance()
            context.startActivity(Intent(context, AnswerOrAnalysisActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(EXTRA_MODE, mode)
                .putExtra(EXTRA_PAPER_ID, paperId)
                .putExtra(EXTRA_NUM, num))
        }

        /**
         * The sheets' numbers are the questions' examNumber (see AnswerSheetGroupAdapter)
         */
        fun jumpTo(viewPager: ViewPager, questions: List<TestQuestion>, examNumber: Int) {
            // With no match, the current page stays as it is.
            val index = questions.indexOfFirst { it.examNumber == examNumber }
            if (index >= 0) viewPager.currentItem = index
        }
    }
}
