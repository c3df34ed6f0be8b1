/*
 * Shows the papers of one second-level category. The screen is reached by the question_list route,
 * whose extras ARouter injects into name, code and codeTwo. load fetches the papers through
 * loadPapers, which stores the papers and their questions locally before the list and the done ids
 * are set. A SubmitPaperEvent triggers load again, so the done states refresh. Tapping a paper
 * goes through openPaper, which requires a login and then opens either the report or the first
 * question.
 */
package com.evnovan.edu.activities

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnovan.edu.EvnoVanApp
import com.evnovan.edu.R
import com.evnovan.edu.bean.Paper
import com.evnovan.edu.bean.PaperList
import com.evnovan.edu.bean.TestQuestion
import com.evnovan.edu.db.TestQuestionDao
import com.evnovan.edu.events.SubmitPaperEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * All papers of a second-level category
 */
@Route(path = "/evnovan/question_list")
class QuestionListActivity : BaseActivity() {

    @BindView(R.id.title_tv)
    lateinit var titleTv: TextView
    @BindView(R.id.question_rv)
    lateinit var questionRv: RecyclerView

    @JvmField
    @Autowired(name = "category_name")
    var name: String? = null
    @JvmField
    @Autowired(name = "category_code")
    var code: Int = 0
    @JvmField
    @Autowired(name = "category_code_two")
    var codeTwo: Int = 0

    /**
     * Ids of handed-in papers from the last reply. Each row is marked done by whether its id is in
     * this list, so it must be set before setList so that convert sees it.
     */
    private var doneIds: List<Long> = emptyList()
    private val adapter = object : BaseQuickAdapter<Paper, BaseViewHolder>(R.layout.item_paper) {
        override fun convert(holder: BaseViewHolder, item: Paper) {
            bindPaper(holder.itemView, item, doneIds.contains(item.examId))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_question_list)
        setUnbinder(ButterKnife.bind(this))
        // Fills the @Autowired fields, so any code reading name or codeTwo must come after this
        // call.
        ARouter.getInstance().inject(this)
        titleTv.text = name
        questionRv.layoutManager = LinearLayoutManager(this)
        questionRv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val paper = adapter.getItem(position)
            openPaper(this, paper, doneIds.contains(paper.examId))
        }
        EventBus.getDefault().register(this)
        load()
    }

    private fun load() {
        loadPapers(this, codeTwo) { data ->
            if (data != null) {
                doneIds = data.doneIds ?: emptyList()
                adapter.setList(data.papers)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubmitPaper(event: SubmitPaperEvent) {
        load()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @OnClick(R.id.back_iv)
    fun onViewClicked() {
        finish()
    }

    companion object {

        @JvmStatic
        fun findPaper(id: Long?): Paper? = id?.let { EvnoVanApp.paperDao?.load(it) }

        /**
         * The stored questions of a paper in their order in the paper
         */
        fun findQuestions(paperId: Long?): List<TestQuestion> =
            EvnoVanApp.testQuestionDao?.queryBuilder()
                ?.where(TestQuestionDao.Properties.ExamId.eq(paperId))
                ?.orderAsc(TestQuestionDao.Properties.ExamNumber)
                ?.list() ?: emptyList()

        /**
         * Loads the papers of a second-level category and stores them with their questions;
         * onLoaded gets null when the request fails.
         */
        fun loadPapers(activity: Activity, codeTwo: Int, onLoaded: (PaperList.Data?) -> Unit) {
            PaperRequest.post(activity, "6d32c17615fa16703aef7ac97a217566", mapOf("code" to codeTwo),
                PaperList::class.java, { it.data?.takeIf { data -> data.papers != null } }) { data ->
                data?.papers?.let { storePapers(it) }
                // Storing happens before onLoaded, so the caller's list and the database agree
                // when onLoaded runs.
                onLoaded(data)
            }
        }

        private fun storePapers(papers: List<Paper>) {
            // Returns without storing anything, papers included, when the question DAO is not
            // ready.
            val questionDao = EvnoVanApp.testQuestionDao ?: return
            // Each question is given its paper's examId. A question shared by two papers ends up
            // with the id of whichever paper is stored last.
            val questions = papers.flatMap { paper ->
                paper.questions.orEmpty().onEach { it.examId = paper.examId }
            }
            // The answers given here are kept for the analysis of a handed-in paper
            questions.forEach { q -> q.myAnswer = q.quesId?.let { questionDao.load(it) }?.myAnswer }
            EvnoVanApp.paperDao?.insertOrReplaceInTx(papers)
            questionDao.insertOrReplaceInTx(questions)
        }

        fun bindPaper(view: View, paper: Paper, done: Boolean) {
            view.findViewById<TextView>(R.id.name_tv).text = paper.examName
            view.findViewById<TextView>(R.id.count_tv).text =
                view.context.getString(R.string.paper_count, paper.totalNum)
            view.findViewById<TextView>(R.id.state_tv)
                .setText(if (done) R.string.paper_done else R.string.paper_undone)
        }

        /**
         * A handed-in paper opens its report, any other one is answered from its first question.
         */
        fun openPaper(context: Context, paper: Paper, done: Boolean) {
            // Papers without an examId are ignored. A logged-out user is sent to login before
            // anything is stored.
            val id = paper.examId ?: return
            if (!EvnoVanApp.isLoggedIn()) {
                LoginAndRegActivity.start(context)
                return
            }
            // A question stored once (by quesId) may belong to several papers: it goes to the
            // opened one.
            storePapers(listOf(paper))
            // Answering starts in mode 1 at question number 1.
            if (done) PaperReportActivity.openReport(id) else AnswerOrAnalysisActivity.start(1, id, 1)
        }
    }
}
