/*
 * Shows one practice question, picked by index from PracticeAnswerOrAnalysisActivity.questions, in
 * answer mode (1) or analysis mode (2). Both values come from the arguments that newInstance sets.
 * onCreate picks the question and its kind. onCreateView fills the header, title and one option
 * row per option, then calls showOptions to colour the option letters. In mode 1 a tap goes
 * through choose, which rewrites myAnswer, writes the question through questionDao and recolours
 * the letters. In mode 2 the result, both answers, the point and the analysis blocks are shown.
 * type, optionTvs and isSingle are inherited from SearchAnswerFragment.
 */
package com.evnovan.edu.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.main.permission.question.QuestionType
import butterknife.ButterKnife
import com.evnovan.edu.EvnoVanApp
import com.evnovan.edu.R
import com.evnovan.edu.activities.PracticeAnswerOrAnalysisActivity
import com.evnovan.edu.bean.ChildAttr
import com.evnovan.edu.bean.PracticeQues

/**
 * One practice question. Mode 1 records the tapped options in PracticeQues.myAnswer; mode 2 shows
 * the right answer, the user's answer and the analysis. Rendering goes through
 * SearchAnswerFragment.parseContent.
 */
open class PracticeAnswerFragment : SearchAnswerFragment() {

    protected var index = 0
    protected var ques: PracticeQues? = null
    private var isMultiple = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to mode 1 and index 0, so a fragment built without
        // newInstance acts as answer mode on the first question.
        type = arguments?.getInt("mode", 1) ?: 1
        index = arguments?.getInt("index", 0) ?: 0
        // getOrNull leaves ques null for an index outside the list, and onCreateView then returns
        // the inflated layout with nothing filled in.
        ques = PracticeAnswerOrAnalysisActivity.questions.getOrNull(index)
        // One slot per option, filled by addOptionView. With no options the array is empty and
        // showOptions colours nothing.
        optionTvs = arrayOfNulls(ques?.options?.size ?: 0)
        // isSingle only picks round or cornered backgrounds. choose decides between replacing and
        // toggling by isMultiple, so any kind that is not multiple also replaces the answer.
        isSingle = QuestionType.SINGLE.code() == ques?.examQuesSort || QuestionType.JUDGE.code() == ques?.examQuesSort
        isMultiple = QuestionType.MULTIPLE.code() == ques?.examQuesSort
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(getLayoutId(), container, false)
        unbinder = ButterKnife.bind(this, view)
        val q = ques ?: return view
        typeTv0.text = q.examQuesName
        typeTv1.text = q.examQuesSort?.trim()
        // The shown position is one-based: index 2 of 10 questions reads (3/10).
        numTv.text = "(" + (index + 1) + "/" + PracticeAnswerOrAnalysisActivity.questions.size + ")"
        parseContent(q.title, quesLl)
        // Only the first value of each option map is rendered. The letter comes from the option's
        // position, so the server's option order decides the labels.
        q.options?.forEachIndexed { i, option -> addOptionView(i, option.values.firstOrNull()) }
        showOptions()

        val analysis = if (type == 2) View.VISIBLE else View.GONE
        flagIv.visibility = View.GONE
        resultCv.visibility = analysis
        analysisCv.visibility = analysis
        pointLl.visibility = analysis
        if (type == 2) {
            val status = PracticeAnswerOrAnalysisActivity.status(q)
            // Status 0 shows undone, 1 shows right, and any other value shows wrong.
            resultTv.setText(when (status) {
                0 -> R.string.practice_undone
                1 -> R.string.practice_right
                else -> R.string.practice_wrong
            })
            rightTv.text = q.examAnswer
            // A null or empty answer shows the undone text rather than a blank.
            myAnswerTv.text = if (q.myAnswer.isNullOrEmpty()) getString(R.string.practice_undone) else q.myAnswer
            pointTv.text = q.pointName
            parseTitle.text = q.parsingOneName
            parseContent(q.parsingOne, analysisLl)
            // Further analysis parts get a block of their own when they have content.
            addAnalysisParts(listOf(q.parsingTwoName to q.parsingTwo, q.parsingThrName to q.parsingThr,
                    q.parsingFouName to q.parsingFou, q.parsingFivName to q.parsingFiv))
        }
        return view
    }

    private fun addOptionView(index: Int, option: List<ChildAttr>?) {
        val optionView = LayoutInflater.from(context).inflate(R.layout.item_answer_option, answerLl, false)
        val optionTv = optionView.findViewById<TextView>(R.id.option_tv)
        optionTvs[index] = optionTv
        // showOptions reads this text back as the letter to match against both answers, so it must
        // hold only the letter.
        optionTv.text = LETTERS[index]
        if (type == 1)
            // Only answer mode makes a row tappable, so analysis mode cannot change myAnswer.
            optionView.setOnClickListener { choose(LETTERS[index]) }
        parseContent(option, optionView.findViewById(R.id.option_ll))
        answerLl.addView(optionView)
    }

    /**
     * Single choice and true/false keep one letter; multiple choice toggles the letter.
     */
    private fun choose(letter: String) {
        val q = ques ?: return
        val answer = q.myAnswer ?: ""
        // Worked example for multiple choice: "AC" plus tap C gives "A", and "AC" plus tap B gives
        // "ACB", which the sorted set turns into "ABC" and which also drops duplicates.
        q.myAnswer = when {
            !isMultiple -> letter
            answer.contains(letter) -> answer.replace(letter, "")
            else -> (answer + letter).toSortedSet().joinToString("")
        }
        // The answer is saved on every tap. With a null questionDao the change stays only in
        // memory.
        EvnoVanApp.questionDao?.update(q)
        showOptions()
    }

    private fun showOptions() {
        val q = ques ?: return
        val mine = q.myAnswer ?: ""
        val right = q.examAnswer ?: ""
        optionTvs.forEach { tv ->
            val letter = tv?.text?.toString() ?: return@forEach
            // The first match wins. In analysis mode right letters are green ahead of the user's
            // wrong picks, which are red. Example: right "AB" and mine "BC" give green A, green B,
            // red C and gray for the rest.
            val background = when {
                type == 2 && right.contains(letter) -> if (isSingle) R.drawable.question_shape_circle_green else R.drawable.question_shape_corner_green
                type == 2 && mine.contains(letter) -> R.drawable.question_shape_circle_red
                mine.contains(letter) -> if (isSingle) R.drawable.question_shape_circle_blue else R.drawable.question_shape_corner_green
                else -> if (isSingle) R.drawable.question_shape_circle_gray else R.drawable.question_shape_corner_gray
            }
            tv.setBackgroundResource(background)
            // The text is highlighted for a picked letter, and in analysis mode also for a right
            // letter that was not picked.
            tv.setTextColor(ContextCompat.getColor(requireContext(),
                    if (mine.contains(letter) || (type == 2 && right.contains(letter))) R.color.colorPrimary else R.color.color_333))
        }
    }

    companion object {
        fun newInstance(index: Int, mode: Int, material: Boolean): PracticeAnswerFragment {
            // Both classes read the same two arguments. Only the class chosen here decides whether
            // the material block appears.
            val fragment = if (material) PracticeAnswerCltFragment() else PracticeAnswerFragment()
            fragment.arguments = Bundle().apply {
                putInt("index", index)
                putInt("mode", mode)
            }
            return fragment
        }
    }
}
