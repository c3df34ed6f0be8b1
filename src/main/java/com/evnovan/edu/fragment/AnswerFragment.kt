/*
 * Shows one TestQuestion of a paper on top of SearchAnswerFragment's views. onCreate reads mode,
 * position, count and question id from the arguments that newInstance builds, and looks the
 * question up first in the answer screen's list, then in the database. onCreateView draws the
 * title and options, and in mode 2 the result and the analysis parts named by the paper. In mode 1
 * a tap on an option rewrites myAnswer, saves it through the DAO and recolours every option.
 */
package com.evnovan.edu.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.main.permission.question.QuestionType

import butterknife.ButterKnife

import com.evnovan.edu.EvnoVanApp
import com.evnovan.edu.R
import com.evnovan.edu.activities.AnswerOrAnalysisActivity
import com.evnovan.edu.activities.QuestionListActivity
import com.evnovan.edu.bean.ChildAttr
import com.evnovan.edu.bean.Paper
import com.evnovan.edu.bean.TestQuestion

/**
 * One question of a paper: answered in mode 1 (the choice is kept in TestQuestion.myAnswer),
 * shown with the answers and the analysis in mode 2.
 */
open class AnswerFragment : SearchAnswerFragment() {

    /**
     * Protected so AnswerCltFragment can draw the same question's material.
     */
    protected var ques: TestQuestion? = null
    private var paper: Paper? = null
    /**
     * Zero-based position in the paper; count is the number of questions in it.
     */
    private var pos = 0
    private var count = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // With no mode argument the fragment answers, mode 1.
        type = args.getInt(ARG_MODE, 1)
        pos = args.getInt(ARG_POS)
        count = args.getInt(ARG_COUNT)
        // A missing id reads as 0.
        val id = args.getLong(ARG_QUES_ID)
        // The answers go into the answer screen's own objects, which it hands in, even when the
        // paper list stores the paper again meanwhile.
        ques = (activity as? AnswerOrAnalysisActivity)?.questions?.firstOrNull { it.quesId == id }
                ?: EvnoVanApp.testQuestionDao?.load(id)
        paper = QuestionListActivity.findPaper(ques?.examId)
        val sort = ques?.examQuesSort?.trim()
        // Single-choice and true/false questions both take one letter; the sort is trimmed before
        // the compare, so " 单选 " would still match a code of "单选".
        isSingle = sort == QuestionType.SINGLE.code() || sort == QuestionType.JUDGE.code()
        // One slot per option; with no question or no options the array is empty.
        optionTvs = arrayOfNulls(ques?.options?.size ?: 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(getLayoutId(), container, false)
        unbinder = ButterKnife.bind(this, view)
        // The safe call lets layouts without exam_name_tv pass.
        view.findViewById<View>(R.id.exam_name_tv)?.visibility = View.GONE
        flagIv.visibility = View.GONE
        // Without a question the layout is returned unfilled.
        val q = ques ?: return view
        typeTv0.text = q.examQuesName
        typeTv1.text = q.examQuesSort?.trim()
        // For pos 2 of 10 questions this shows "(3/10)".
        numTv.text = "(" + (pos + 1) + "/" + count + ")"
        parseContent(q.title, quesLl, type)
        // Only the first value of each option's map is drawn as its content.
        q.options?.forEachIndexed { i, option -> addOption(i, option.values.firstOrNull()) }
        if (type == 2) {
            // The result and analysis cards stay hidden while answering, so answers are not shown
            // early.
            showAnalysis(q)
        } else {
            resultCv.visibility = View.GONE
            analysisCv.visibility = View.GONE
        }
        return view
    }

    private fun addOption(index: Int, content: List<ChildAttr>?) {
        val optionView = layoutInflater.inflate(R.layout.item_answer_option, answerLl, false)
        // The option's letter comes from its index, so the first option is LETTERS[0].
        optionTvs[index] = optionView.findViewById<TextView>(R.id.option_tv).apply { text = LETTERS[index] }
        parseContent(content, optionView.findViewById(R.id.option_ll), type)
        // Only mode 1 makes options clickable; in mode 2 they just show marks.
        if (type == 1) optionView.setOnClickListener { choose(index) }
        answerLl.addView(optionView)
        // Marking must follow storing the letter view, since markOption styles that view.
        markOption(index)
    }

    /**
     * Green marks the chosen options while answering and the right ones in the analysis.
     */
    private fun markOption(index: Int) {
        // While answering the marks come from myAnswer, in the analysis from examAnswer; with
        // myAnswer "AC", option index 2 ("C") is marked.
        val marked = (if (type == 1) ques?.myAnswer else ques?.examAnswer)?.contains(LETTERS[index]) == true
        optionTvs[index]?.apply {
            setTextColor(ContextCompat.getColor(context, if (marked) R.color.colorPrimary else R.color.color_333))
            // Single-answer questions use circles, others rounded corners, each green when marked
            // and gray otherwise.
            setBackgroundResource(when {
                isSingle && marked -> R.drawable.question_shape_circle_green
                isSingle -> R.drawable.question_shape_circle_gray
                marked -> R.drawable.question_shape_corner_green
                else -> R.drawable.question_shape_corner_gray
            })
        }
    }

    /**
     * For a multi-answer question with "AC", tapping B gives "ABC" in LETTERS order, and tapping A
     * gives "C"; removing the last letter leaves "", stored as null. A single-answer question
     * always takes the tapped letter, even when it is already chosen.
     */
    private fun choose(index: Int) {
        val q = ques ?: return
        val letter = LETTERS[index]
        val mine = q.myAnswer ?: ""
        q.myAnswer = when {
            isSingle -> letter
            mine.contains(letter) -> mine.replace(letter, "")
            else -> LETTERS.filter { mine.contains(it) || it == letter }.joinToString("")
        }.ifEmpty { null }
        // Each tap saves at once; with no DAO only the in-memory question changes.
        EvnoVanApp.testQuestionDao?.update(q)
        // Every option is recoloured because one tap can unmark another, as when a single answer
        // moves from A to B.
        optionTvs.indices.forEach { markOption(it) }
    }

    private fun showAnalysis(q: TestQuestion) {
        resultCv.visibility = View.VISIBLE
        rightTv.text = q.examAnswer
        myAnswerTv.text = q.myAnswer ?: getString(R.string.paper_no_answer)
        // The status indexes RESULTS: 0 no answer, 1 right, 2 wrong.
        resultTv.setText(RESULTS[statusOf(q)])
        analysisCv.visibility = View.VISIBLE
        // Without a paper or its first part name, the first analysis part takes the default title.
        parseTitle.text = paper?.parsingOneName ?: getString(R.string.paper_analysis)
        parseContent(q.parsingOne, analysisLl, type)
        // The other four parts are passed as pairs of the paper's part name and the question's
        // content for that part.
        addAnalysisParts(listOf(paper?.parsingTwoName to q.parsingTwo, paper?.parsingThrName to q.parsingThr,
                paper?.parsingFouName to q.parsingFou, paper?.parsingFivName to q.parsingFiv))
    }

    companion object {
        private const val ARG_QUES_ID = "ques_id"
        private const val ARG_MODE = "mode"
        private const val ARG_POS = "pos"
        private const val ARG_COUNT = "count"
        /**
         * Ordered by answer status so statusOf's result can index it.
         */
        private val RESULTS = intArrayOf(R.string.paper_no_answer, R.string.paper_right, R.string.paper_wrong)

        /**
         * AnswerCltFragment for a question with material, AnswerFragment otherwise
         */
        fun newInstance(q: TestQuestion, mode: Int, pos: Int, count: Int): AnswerFragment {
            val fragment = if (q.material.isNullOrEmpty()) AnswerFragment() else AnswerCltFragment()
            fragment.arguments = Bundle().apply {
                // A null question id is stored as 0.
                putLong(ARG_QUES_ID, q.quesId ?: 0)
                putInt(ARG_MODE, mode)
                putInt(ARG_POS, pos)
                putInt(ARG_COUNT, count)
            }
            return fragment
        }

        /**
         * Compares the given answer with the right one through answerStatus; the result indexes
         * RESULTS.
         */
        fun statusOf(q: TestQuestion): Int = answerStatus(q.myAnswer, q.examAnswer)
    }
}
