/*
 * Shows the result report for one exam paper and lets the user clear the stored record or open the
 * answer and error screens. ARouter injects paper_id, which is used to look up the locally held
 * Paper. onCreate then starts a POST through the evnovan_graphql client and sets up the
 * answer-sheet list. The reply fills the header texts and becomes a flat list of section headers
 * and five-record rows for AnswerSheetGroupAdapter. The action button sends a second POST; when it
 * succeeds, the screen posts SubmitPaperEvent and moves on to AnswerOrAnalysisActivity.
 */
package com.evnovan.edu.activities

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import app.answersheet.adapter.AnswerSheetGroupAdapter
import app.image.JsonUtils
import app.common.base.http.HttpCallback

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.evnovan.edu.R
import com.evnovan.edu.bean.ExamResult
import com.evnovan.edu.bean.Paper
import com.evnovan.edu.bean.QuestionSection
import com.evnovan.edu.bean.Reset
import com.evnovan.edu.bean.SheetModel
import com.evnovan.edu.events.SubmitPaperEvent
import com.egbert.rconcise.RConcise
import com.egbert.rconcise.internal.http.Request

import org.greenrobot.eventbus.EventBus
import qiu.niorgai.StatusBarCompat

/**
 * This path must stay identical to the one built in openReport, or navigation will not reach this
 * screen.
 */
@Route(path = "/evnovan/report")
class PaperReportActivity : BaseActivity() {

    @BindView(R.id.back_iv)
    lateinit var backIv: ImageView
    @BindView(R.id.paper_name_tv)
    lateinit var paperNameTv: TextView
    @BindView(R.id.submit_time_tv)
    lateinit var submitTimeTv: TextView
    @BindView(R.id.use_time_tv)
    lateinit var useTimeTv: TextView
    @BindView(R.id.right_num_tv)
    lateinit var rightNumTv: TextView
    @BindView(R.id.action_tv)
    lateinit var actionTv: TextView
    @BindView(R.id.error_btn)
    lateinit var errorBtn: TextView
    @BindView(R.id.answer_sheet_rv)
    lateinit var answerSheetRv: RecyclerView
    @BindView(R.id.title_tv)
    lateinit var titleTv: TextView
    @BindView(R.id.scoreTv)
    lateinit var scoreTv: TextView
    var adapter: AnswerSheetGroupAdapter? = null

    @JvmField
    @Autowired(name = "paper_id")
    var paperId: Long? = 0
    /**
     * Null when findPaper returns nothing, so every later use goes through a safe call.
     */
    var paper: Paper? = null
    /**
     * Becomes true on the first record with status 2. Nothing in this class sets it back to false.
     */
    var isHaveError: Boolean = false

    companion object {
        /**
         * A null id makes this a no-op, so no screen is opened.
         */
        fun openReport(paperId: Long?) {
            paperId?.let {
                ARouter.getInstance().build("/evnovan/report")
                    .withLong("paper_id", it)
                    .navigation()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_paper_report)
        StatusBarCompat.translucentStatusBar(this, true)
        setUnbinder(ButterKnife.bind(this))
        titleTv.setText(R.string.question_report)
        actionTv.setText(R.string.question_redid)
        actionTv.visibility = View.VISIBLE
        // Must run before findPaper below, because paperId holds its default 0 until injection
        // fills it.
        ARouter.getInstance().inject(this)
        paper = QuestionListActivity.findPaper(paperId)
        paper?.let { paperNameTv.text = it.examName }
        // Runs after paper is resolved, because the request body reads paper's examId. Its
        // callback writes the rows through adapter, which is assigned just below.
        loadReport()
        // The adapter stays null when the paper or its examId is missing; the list then shows
        // nothing and the later setList call is skipped.
        adapter = paper?.examId?.toLong()
                ?.let {
                    AnswerSheetGroupAdapter(1, this, it)
                }
        // canScrollVertically() is overridden to always return true for this list.
        val manager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return true
            }
        }
        answerSheetRv.adapter = adapter
        answerSheetRv.layoutManager = manager
    }


    private fun loadReport() {
        // The body carries only examId, falling back to the injected paperId when paper or its
        // examId is null. setActivity binds the request to this activity.
        Request.Builder.create("328216cad8480c2336d08be1f72821ac")
                .client(RConcise.inst().rClient("evnovan_graphql"))
                .addParams(JsonUtils.toJson(mapOf("examId" to (paper?.examId ?: paperId))))
                .setActivity(this)
                .respStrListener(object : HttpCallback() {
                    override fun onSuccess(s: String?) {
                        try {
                            val result: ExamResult? = JsonUtils.fromJson(s, ExamResult::class.java)
                            // A null result or a missing getRes skips all view updates and shows a
                            // toast with result.message, which may itself be null.
                            if (result?.data?.getRes != null) {
                                submitTimeTv.text = String.format(getString(R.string.question_hand_paper), result?.data?.getRes?.commitTime)
                                useTimeTv.text = String.format(getString(R.string.question_used_time), result?.data?.getRes?.useTime)
                                scoreTv.text = result?.data?.getRes?.score
                                rightNumTv.text = result?.data?.getRes?.rightNum.toString()
                                if (result?.data != null) {
                                    if (result?.data?.getRes?.section != null) {
                                        val secs = arrayListOf<QuestionSection>()
                                        val sectionCount = result?.data?.getRes?.section?.size ?: 0
                                        // Each section adds one header entry with its name, then
                                        // its records in rows. A section whose data is null or
                                        // empty contributes only the header.
                                        for (index in 0 until sectionCount) {
                                            val section = result?.data?.getRes?.section?.get(index)
                                            var row: ArrayList<SheetModel.Section.Record>? = null
                                            secs.add(QuestionSection(true, section?.name))
                                            section?.data?.let { rs ->
                                                rs.let {
                                                    if (it.isNotEmpty()) {
                                                        section?.data?.let { rst ->

                                                            // Records are grouped into rows of five
                                                            rst.withIndex().forEach {
                                                                // The isHaveError check means the error button is
                                                                // made visible once, no matter how many records have
                                                                // status 2.
                                                                if (it.value.status == 2 && !isHaveError) {
                                                                    isHaveError = true
                                                                    errorBtn.visibility = View.VISIBLE
                                                                }
                                                                // A new row starts at indexes 0, 5, 10 and so on.
                                                                // For example, 12 records give three rows holding 5,
                                                                // 5 and 2 records. Each row is added to secs first
                                                                // and is filled by the adds that follow.
                                                                if (it.index % 5 == 0) {
                                                                    row = arrayListOf()
                                                                    secs.add(QuestionSection(records = row))
                                                                }
                                                                row?.add(it.value)
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Hands the whole header-and-row list to the adapter in
                                        // one call. Nothing is shown if the adapter was never
                                        // created.
                                        adapter?.setList(secs)
                                    }
                                }
                            } else {
                                ToastUtils.showShort(result?.message)
                            }
                        } catch (e: Exception) {
                            // Any exception from parsing or from the view updates above ends here
                            // and produces the generic data-error toast. Rows built before the
                            // failure are not passed to the adapter.
                            e.printStackTrace()
                            ToastUtils.showShort(R.string.prompt_error_data)
                        }

                    }

                    // Adds nothing beyond HttpCallback's own handling, and the same is true of
                    // onFailure below.
                    override fun onError(e: Exception?, s: String?) {
                        super.onError(e, s)
                    }

                    override fun onFailure(i: Int, s: String?) {
                        super.onFailure(i, s)
                    }
                }).post()
    }

    private fun cleanRecord() {
        Request.Builder.create("082d7b61a9040a2bb67a8b6bf8985d5a")
                .client(RConcise.inst().rClient("evnovan_graphql"))
                .addParams(JsonUtils.toJson(mapOf("examId" to (paper?.examId ?: paperId))))
                .setActivity(this)
                .respStrListener(object : HttpCallback() {
                    override fun onSuccess(s: String?) {
                        try {
                            val result = JsonUtils.fromJson(s, Reset::class.java)
                            // Success is judged only by a non-null data.cleanRecord. Anything else
                            // shows the server message.
                            if (result.data?.cleanRecord != null) {
                                // The event is posted even when examId is missing. In that case
                                // the navigation below is skipped and this screen stays open.
                                EventBus.getDefault().post(SubmitPaperEvent())
                                paper?.examId?.toLong()?.let {
                                    AnswerOrAnalysisActivity.start(1, it, 1)
                                    finish()
                                }
                            } else {
                                ToastUtils.showShort(result.message)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ToastUtils.showShort(R.string.prompt_error_data)
                        }

                    }

                    override fun onError(e: Exception?, s: String?) {
                        super.onError(e, s)
                    }

                    override fun onFailure(i: Int, s: String?) {
                        super.onFailure(i, s)
                    }
                }).post()
    }


    // Grays and resizes the first five and the last three characters of the text
    private fun styleTimeText(time: String): SpannableString {
        // The text must be at least five characters long, or the setSpan calls go out of range.
        // For example, with "Time 42min" (10 chars), indexes 0 to 5 ("Time ") become gray at 16dp,
        // and indexes 7 to 10 ("min") become gray at 12dp.
        val sp = SpannableString(time)
        val firstColorSpan = ForegroundColorSpan(Color.parseColor("#999999"))
        val secondColorSpan = ForegroundColorSpan(Color.parseColor("#999999"))
        sp.setSpan(firstColorSpan, 0, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        sp.setSpan(AbsoluteSizeSpan(16, true),0, 5,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        sp.setSpan(secondColorSpan, sp.length - 3, sp.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        sp.setSpan(AbsoluteSizeSpan(12, true), sp.length - 3, sp.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sp
    }

    /**
     * Only these four ids reach the when below, so its else branch does nothing.
     */
    @OnClick(R.id.back_iv, R.id.action_tv, R.id.all_btn, R.id.error_btn)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.back_iv -> finish()
            R.id.action_tv -> {
                cleanRecord()
            }
            R.id.all_btn -> {
                // The numeric arguments are passed through unchanged, and nothing opens when paper
                // or its examId is null.
                paper?.examId?.toLong()?.let { AnswerOrAnalysisActivity.start(2, it, 1) }
            }
            R.id.error_btn -> {
                paper?.examId?.toLong()?.let { ErrorAnalysisActivity.start(2, it) }

            }
            else -> {

            }
        }
    }
}
