/*
 * Rebuilds the result of a handed-in practice from the same stored questions the practice screen
 * uses. The records give the right count (status 1) and the answer sheet list, and start supplies
 * the submit time and use time as extras. Only a LoadingEvent with isReset set shows or hides a
 * loading dialog. The redo action restarts practice on the same point, and the all button opens
 * every question in mode 2 from the first.
 */
package com.evnovan.edu.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.answersheet.adapter.AnswerSheetChildAdapter
import app.ui.practice.node.ThirdNodeProvider
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.evnovan.edu.EvnoVanApp
import com.evnovan.edu.R
import com.evnovan.edu.bean.PracticeQues
import com.evnovan.edu.bean.ThirdNode
import com.evnovan.edu.dialog.LoadingDialog
import com.evnovan.edu.events.LoadingEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Result of a handed-in practice, computed from the stored questions of the current category.
 */
class PracticeReportActivity : BaseActivity() {

    @BindView(R.id.back_iv)
    lateinit var backIv: ImageView
    @BindView(R.id.title_tv)
    lateinit var titleTv: TextView
    @BindView(R.id.action_tv)
    lateinit var actionTv: TextView
    @BindView(R.id.paper_name_tv)
    lateinit var paperNameTv: TextView
    @BindView(R.id.submit_time_tv)
    lateinit var submitTimeTv: TextView
    @BindView(R.id.right_num_tv)
    lateinit var rightNumTv: TextView
    @BindView(R.id.use_time_tv)
    lateinit var useTimeTv: TextView
    @BindView(R.id.answer_sheet_rv)
    lateinit var answerSheetRv: RecyclerView
    @BindView(R.id.error_btn)
    lateinit var errorBtn: TextView

    private var questions: List<PracticeQues> = emptyList()
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_practice_report)
        setUnbinder(ButterKnife.bind(this))
        EventBus.getDefault().register(this)
        titleTv.setText(R.string.question_report)
        actionTv.setText(R.string.question_redid)
        actionTv.visibility = View.VISIBLE

        questions = PracticeAnswerOrAnalysisActivity.loadQuestions()
        val records = PracticeAnswerOrAnalysisActivity.records(questions)
        paperNameTv.text = questions.firstOrNull()?.pointName
        // Falls back to the current time if the extra is missing. start always sets it.
        val submitTime = intent.getLongExtra("submit_time", System.currentTimeMillis())
        submitTimeTv.text = String.format(getString(R.string.question_hand_paper),
                SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(submitTime)))
        // use_time is in milliseconds. For example, 3723500 ms gives 3723 s, shown as 01:02:03.
        // Locale.US keeps the digits ASCII whatever the device locale is.
        val seconds = intent.getLongExtra("use_time", 0) / 1000
        useTimeTv.text = String.format(getString(R.string.question_used_time),
                String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60))
        // Only records with status 1 are counted as right.
        rightNumTv.text = records.count { it.status == 1 }.toString()
        answerSheetRv.layoutManager = LinearLayoutManager(this)
        answerSheetRv.adapter = AnswerSheetChildAdapter(this, 1).apply { setList(records) }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoading(event: LoadingEvent) {
        // Events without isReset are ignored, and the dialog is left as it is.
        if (!event.isReset)
            return
        if (event.isShow) {
            // Created on the first show and reused after that.
            if (loadingDialog == null)
                loadingDialog = LoadingDialog(this)
            loadingDialog?.show()
        } else loadingDialog?.dismiss()
    }

    @OnClick(R.id.back_iv, R.id.action_tv, R.id.all_btn)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.back_iv -> finish()
            // With no stored questions, the let is skipped and the tap does nothing. Otherwise a
            // ThirdNode is built from the first question's point, using 0 when pointId is null.
            R.id.action_tv -> questions.firstOrNull()?.let {
                // The new set replaces the stored one; ThirdNodeProvider closes this screen then.
                val node = ThirdNode()
                node.id = it.pointId ?: 0
                node.name = it.pointName
                ThirdNodeProvider.startPractice(this, node, isReset = true)
            }
            // Mode 2 shows answers and analysis, starting at num 1, the first page.
            R.id.all_btn -> PracticeAnswerOrAnalysisActivity.start(2, 1)
        }
    }

    companion object {
        /**
         * submit_time is stamped here, at launch, so the report shows when the practice was handed
         * in, not when the report was recreated.
         */
        fun start(useTime: Long) {
            val context = EvnoVanApp.getInstance()
            context.startActivity(Intent(context, PracticeReportActivity::class.java)
                    .putExtra("use_time", useTime)
                    .putExtra("submit_time", System.currentTimeMillis())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
