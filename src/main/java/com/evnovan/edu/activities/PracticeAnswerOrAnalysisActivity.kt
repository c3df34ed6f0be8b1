/*
 * Pages through the practice questions stored for the current category, one PracticeAnswerFragment
 * per question. The list is kept in the companion's questions so fragments can read it by
 * position. The first page comes from the num extra, or, when num is 0, from the position saved
 * under the category's key. In mode 1 that saved position is updated on every page change. A
 * SkipQuesEvent jumps to a question by number, and the sheet's hand-in opens the report with the
 * elapsed time.
 */
package com.evnovan.edu.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import app.image.PrefStore
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.evnovan.edu.EvnoVanApp
import com.evnovan.edu.R
import com.evnovan.edu.bean.PracticeQues
import com.evnovan.edu.bean.SheetModel
import com.evnovan.edu.db.PracticeQuesDao
import com.evnovan.edu.dialog.PracticeSheetDialog
import com.evnovan.edu.dialog.QuesMarkDialog
import com.evnovan.edu.dialog.WriteBoardDialog
import com.evnovan.edu.events.SkipQuesEvent
import com.evnovan.edu.fragment.PracticeAnswerFragment
import com.evnovan.edu.fragment.SearchAnswerFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The stored practice questions of the current category, one page each: mode 1 answers, mode 2
 * shows answers and analysis.
 */
class PracticeAnswerOrAnalysisActivity : BaseActivity() {

    @BindView(R.id.answer_sheet_iv)
    lateinit var answerSheetIv: ImageView
    @BindView(R.id.view_pager)
    lateinit var viewPager: ViewPager
    @BindView(R.id.writing_board)
    lateinit var writingBoard: ImageView

    private var mode = 1
    private var startTime = 0L
    private var sheetDialog: PracticeSheetDialog? = null
    private var writeBoardDialog: WriteBoardDialog? = null
    /**
     * Computed once, when the activity is constructed, from the category current at that moment. A
     * later change of category therefore does not change where this screen saves its position.
     */
    private val numKey = PrefStore.PRACTICE_NUM + EvnoVanApp.currentCategoryId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_practice_answer_or_analysis)
        setUnbinder(ButterKnife.bind(this))
        EventBus.getDefault().register(this)
        mode = intent.getIntExtra("mode", 1)
        val num = intent.getIntExtra("num", 0)
        // Must be assigned before the adapter is set below, because getCount and getItem read this
        // shared list.
        questions = loadQuestions()
        startTime = System.currentTimeMillis()

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed. The state
        // adapter may destroy pages away from the current one and rebuild them later.
        viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = questions.size

            // The third argument is true when the question has non-empty material.
            override fun getItem(position: Int): Fragment =
                    PracticeAnswerFragment.newInstance(position, mode, !questions[position].material.isNullOrEmpty())
        }
        // num 0 resumes where this category's practice was left.
        viewPager.currentItem = if (num == 0) PrefStore.getPreference(this, numKey, 0) as Int else num - 1
        // Only answering mode saves the position, so browsing in mode 2 never changes where the
        // next practice resumes. A non-zero num extra is 1-based, so num 5 opens page 4.
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (mode == 1)
                    PrefStore.put(this@PracticeAnswerOrAnalysisActivity, numKey, position)
            }
        })
        writingBoard.setOnClickListener {
            // One board per screen, so its strokes stay while it is reopened.
            (writeBoardDialog ?: WriteBoardDialog(this).also { writeBoardDialog = it }).show()
        }
        QuesMarkDialog.showOnce(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        sheetDialog?.dismiss()
        writeBoardDialog?.dismiss()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSkipQues(event: SkipQuesEvent) {
        sheetDialog?.dismiss()
        // Event numbers are 1-based like the num extra, so number 3 selects page index 2.
        viewPager.currentItem = event.num - 1
    }

    private fun handIn() {
        PracticeReportActivity.start(System.currentTimeMillis() - startTime)
        finish()
    }

    @OnClick(R.id.answer_sheet_iv, R.id.back_iv)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.back_iv -> finish()
            R.id.answer_sheet_iv -> {
                // A new dialog is built on each tap, with records recomputed from the shared
                // questions list. Its title is the first question's pointName, which is null when
                // the list is empty.
                sheetDialog = PracticeSheetDialog(this, questions.firstOrNull()?.pointName,
                        records(questions), mode == 1) { handIn() }
                sheetDialog?.show()
            }
        }
    }

    companion object {
        /**
         * Questions of the screen that is open; its fragments read them by index.
         */
        @JvmStatic
        var questions: List<PracticeQues> = emptyList()

        fun start(mode: Int, num: Int) {
            val context = EvnoVanApp.getInstance()
            context.startActivity(Intent(context, PracticeAnswerOrAnalysisActivity::class.java)
                    .putExtra("mode", mode)
                    .putExtra("num", num)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        /**
         * Returns an empty list when the DAO is not ready. Results are ordered by serialNumber so
         * that list index and page position match.
         */
        fun loadQuestions(): List<PracticeQues> =
                EvnoVanApp.questionDao?.queryBuilder()
                        ?.where(PracticeQuesDao.Properties.CategoryId.eq(EvnoVanApp.currentCategoryId))
                        ?.orderAsc(PracticeQuesDao.Properties.SerialNumber)?.list() ?: emptyList()

        fun status(ques: PracticeQues): Int = SearchAnswerFragment.answerStatus(ques.myAnswer, ques.examAnswer)

        /**
         * Each record is numbered by the question's serialNumber (0 when missing), and examNumber
         * copies that number. isDone only records whether an answer exists, while status compares
         * the answer with the exam answer.
         */
        fun records(list: List<PracticeQues>): List<SheetModel.Section.Record> = list.map { ques ->
            SheetModel.Section.Record().apply {
                num = ques.serialNumber ?: 0
                examNumber = num
                status = status(ques)
                isDone = !ques.myAnswer.isNullOrEmpty()
            }
        }
    }
}
