/*
 * Shows one searched question, picked from the shared SearchDetailActivity.papers list by the
 * "question" index argument, with its options, correct answer and analysis. onCreate picks the
 * paper and sizes the per-option state. onCreateView binds the views, fills the header, and
 * renders the title, options and analysis blocks through parseContent. parseContent builds its
 * views on a worker thread and posts them to the main-looper handler, so content shows up after
 * the layout is returned. The type field decides whether the answer and analysis are shown, and
 * answerStatus grades an answer by comparing sets of option letters.
 */
package com.evnovan.edu.fragment

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.image.DensityUtil
import app.main.permission.image.ImageActions
import app.image.ImageUtil
import app.main.permission.question.QuestionType
import app.main.permission.span.RemoteImageSpan
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.evnovan.edu.R
import com.evnovan.edu.activities.SearchDetailActivity
import com.evnovan.edu.bean.ChildAttr
import com.evnovan.edu.bean.SearchDetailPaper
import com.evnovan.edu.preview.enitity.UserViewInfo
import java.io.IOException
import java.net.URL

/**
 * Open so that subclasses can supply another layout through getLayoutId, which must still contain
 * every view bound below.
 */
open class SearchAnswerFragment : Fragment() {
    /**
     * Set when the views are bound in onCreateView and released in onDestroyView.
     */
    protected var unbinder: Unbinder? = null

    @BindView(R.id.type_tv0)
    lateinit var typeTv0: TextView

    @BindView(R.id.type_tv1)
    lateinit var typeTv1: TextView


    @BindView(R.id.type_ll)
    lateinit var typeLl: LinearLayout

    @BindView(R.id.num_tv)
    lateinit var numTv: TextView

    @BindView(R.id.ques_ll)
    lateinit var quesLl: LinearLayout

    @BindView(R.id.point_ll)
    lateinit var pointLl: LinearLayout

    @BindView(R.id.point_tv)
    lateinit var pointTv: TextView

    @BindView(R.id.answer_ll)
    lateinit var answerLl: LinearLayout

    @BindView(R.id.exam_name_tv)
    lateinit var examNameTv: TextView

    @BindView(R.id.result_cv)
    lateinit var resultCv: CardView

    @BindView(R.id.my_answer_label)
    lateinit var myAnswerLabel: TextView

    @BindView(R.id.my_answer_tv)
    lateinit var myAnswerTv: TextView

    @BindView(R.id.right_answer_tv)
    lateinit var rightTv: TextView

    @BindView(R.id.result_tv)
    lateinit var resultTv: TextView

    @BindView(R.id.flag_iv)
    lateinit var flagIv: ImageView

    @BindView(R.id.analysis_cv)
    lateinit var analysisCv: CardView

    @BindView(R.id.parse_title)
    lateinit var parseTitle: TextView

    @BindView(R.id.analysis_ll)
    lateinit var analysisLl: LinearLayout

    /**
     * 显示模式，为2时显示答案与解析
     */
    protected var type = 2
    /**
     * The paper at currPos in the shared list; it stays null when there are no arguments or no
     * list.
     */
    protected var question: SearchDetailPaper? = null
    /**
     * Size of the shared list, used only in the "(n/total)" label.
     */
    private var total = 0
    /**
     * Zero-based, so currPos 2 with total 10 shows as "(3/10)".
     */
    private var currPos = 0

    /**
     * 选项view
     */
    lateinit var optionTvs: Array<TextView?>

    /**
     * 当前被选中的选项状态
     */
    protected var currOptions: ArrayList<Boolean>? = null

    /**
     * 是否是单选题
     */
    protected var isSingle = false

    @BindView(R.id.ques_content_ll)
    lateinit var quesContentLl: LinearLayoutCompat

    protected var handler: Handler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // currPos must be a valid index into papers, because get is called with it directly.
            total = SearchDetailActivity.papers?.size ?: 0
            currPos = arguments?.getInt("question") ?: 0
            question = SearchDetailActivity.papers?.get(currPos)

            // Falls back to 4 slots when there are no options; addOptionView writes
            // optionTvs[index] for each option, so the array length has to cover the option count.
            val size = question?.editParseNew?.options?.size ?: 4
            optionTvs = Array(size) { null }
            // Single-choice and judge questions get circular option shapes, and all other kinds
            // get rounded-corner shapes.
            isSingle = (QuestionType.SINGLE.code() == question?.editParseNew?.examQuesSort)
                    || (QuestionType.JUDGE.code() == question?.editParseNew?.examQuesSort)
        }
        // One false flag per option slot, so four options give [false, false, false, false].
        currOptions = ArrayList()
        for (i in optionTvs.indices) {
            currOptions?.add(false)
        }
        // Tied to the main looper so that parseContent's worker thread can hand view work back to
        // the UI thread.
        handler = Handler(Looper.getMainLooper())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(getLayoutId(), container, false)
        // Binding has to come before any of the bound fields below are touched.
        unbinder = ButterKnife.bind(this, view)
        typeTv0.text = question?.editParseNew?.examQuesName
        typeTv1.text = question?.editParseNew?.examQuesSort?.trim()
        numTv.text = "(" + (currPos + 1) + "/" + total + ")"
        // A long press on the type row shows the question id in a toast.
        typeLl.setOnLongClickListener {
            ToastUtils.showLong("questionId: " + question?.editParseNew?.quesId)
            true
        }
        examNameTv.visibility = View.VISIBLE
        examNameTv.text = question?.examName
        // The title is rendered asynchronously into quesLl and appears once its background parse
        // finishes.
        parseContent(question?.editParseNew?.title, quesLl)
        val options = question?.editParseNew?.options
        if (options != null) {
            // Option i is labelled LETTERS[i], and LETTERS holds ten letters, so there can be at
            // most ten options.
            for (i in 0 until options.size) {
                addOptionView(i, options[i].option)
            }

            // In answer mode the result card shows only the correct answer; the learner's own
            // answer label and the result text are hidden.
            if (type == 2) {
                resultCv.visibility = View.VISIBLE
                myAnswerLabel.visibility = View.GONE
                resultTv.visibility = View.GONE
                rightTv.text = question?.editParseNew?.examAnswer
            }
        }


        // In answer mode the first analysis goes into the fixed analysis card, and the second to
        // fifth parts are appended as separate blocks.
        if (type == 2) {
            flagIv.visibility = View.GONE
            analysisCv.visibility = View.VISIBLE
            parseTitle.text = question?.parsingOneName
            parseContent(question?.editParseNew?.parsingOne, analysisLl)

            val q = question?.editParseNew
            // The list order of these pairs sets the where value passed to parseContent, 2 through
            // 5.
            addAnalysisParts(listOf(question?.parsingTwoName to q?.parsingTwo, question?.parsingThrName to q?.parsingThr,
                    question?.parsingFouName to q?.parsingFou, question?.parsingFivName to q?.parsingFiv))
        }

        return view
    }


    /**
     * 添加选项view
     *
     * @param index
     * @param options
     */
   private fun addOptionView(index: Int, options: List<ChildAttr>) {
        // Inflated without attaching, so that the view is added to answerLl only after its label,
        // colours and content are set.
        val optionView = LayoutInflater.from(context).inflate(R.layout.item_answer_option, answerLl, false)
        val optionTv = optionView.findViewById<TextView>(R.id.option_tv)
        optionTvs[index] = optionTv
        optionTv.text = LETTERS[index]
        val answer = question?.editParseNew?.examAnswer

        // Matching is by substring, so an answer "AC" marks both A and C as correct.
        if (answer != null && answer.contains(optionTv.text.toString())) {
            context?.let {
                optionTv.setTextColor(ContextCompat.getColor(it, R.color.colorPrimary))
            }
            //标记正确答案选项
            optionTv.setBackgroundResource(
                if (isSingle) R.drawable.question_shape_circle_green else R.drawable.question_shape_corner_green
            )
        } else {
            //其余选项置灰
            optionTv.setBackgroundResource(
                if (isSingle) R.drawable.question_shape_circle_gray else R.drawable.question_shape_corner_gray
            )
        }
        // The option body is parsed asynchronously into the option's own container.
        parseContent(options, optionView.findViewById(R.id.option_ll))
        answerLl.addView(optionView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
    }

    /**
     * Turns a list of text and image pieces into views on a new thread. Text and inline images
     * build up in one SpannableStringBuilder shown by the current TextView. A block image first
     * flushes that TextView, then gets its own ImageView and starts a fresh TextView. All the
     * views are then added to parent in order in a single main-thread post. Null or empty attrs
     * add nothing. The where value is 0 for the question body and options, and 2 to 5 for the
     * extra analysis parts.
     */
    protected fun parseContent(
        attrs: List<ChildAttr>?,
        parent: ViewGroup,
        type: Int = 0,
        where: Int = 0
    ) {
        Thread {
            // Read once on the worker thread; when it is null, text colour, image spans, margins
            // and image loading are all skipped.
            val context: Context? = this@SearchAnswerFragment.context
            if (attrs == null || attrs.isEmpty()) {
                return@Thread
            }
            val showViews = ArrayList<View>()
            var builder = SpannableStringBuilder() //用于显示文本
            //判断字数很多的时候根据换行符显示出来。
            var view: TextView = TextView(context)
            //将文本样式加入到TextView
            RemoteImageSpan.applyTo(view)
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            if (context != null) {
                view.setTextColor(ContextCompat.getColor(context, R.color.color_666))
            }
            view.setLineSpacing(0f, 1.5f)

            for (i in attrs.indices) {
                val attr: ChildAttr = attrs[i]
                //初始化图片显示控件
                if (!TextUtils.isEmpty(attr.image)) {
                    // A trailing comma is cut off before the value is used as a URL.
                    if (attr.image.endsWith(","))
                        attr.image =
                            attr.image.substring(0, attr.image.length - 1)
                    //大图单独用ImageView显示，其余图片嵌入文本
                    var showAsImageView = false
                    // Type 2 images always get their own ImageView in the question body (where ==
                    // 0). In the extra analysis blocks (where 2 to 5), they get one only when the
                    // height is at least 260. For example, "300px" becomes 300, which shows as a
                    // block, while "120px" stays inline. A height that does not parse counts as
                    // 100.
                    if (attr.type == 2) {
                        if (where == 0) {
                            showAsImageView = true
                        } else if (!attr.height.isNullOrEmpty()) {
                            val height = attr.height?.replace("px", "")?.toDoubleOrNull()?.toInt() ?: 100
                            if (height >= 260) {
                                showAsImageView = true
                            }
                        }
                    }
                    // Checked only when the type 2 rule has not already chosen a block.
                    if (!showAsImageView && attr.type == 3) {
                        // A missing or unreadable width counts as 100, so it stays inline. Only a
                        // width of at least 1800 is shown as a block. A value like "1800.5px"
                        // parses to 1800 and also qualifies.
                        val width = attr.width?.replace("px", "")?.toDoubleOrNull()?.toInt() ?: 100
                        if (width >= 1800) {
                            showAsImageView = true
                        }
                    }
                    if (!showAsImageView) {
                        // Inline images are downloaded synchronously on this worker thread; an
                        // IOException gives null and the image is left out.
                        val bitmap = try {
                            URL(attr.image).openStream().use {
                                BitmapFactory.decodeStream(it)
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            null
                        }
                        if (bitmap != null) {
                            // A single placeholder character carries the image span, so each
                            // inline image takes exactly one character of the text.
                            val placeholder = "i"
                            builder.append(placeholder)
                            builder.setSpan(
                                if (context != null) RemoteImageSpan(
                                    context,
                                    bitmap,
                                    attr.image
                                ) else null,
                                builder.length - placeholder.length,
                                builder.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        // Inline images go on without starting a new TextView.
                        continue
                    }

                    // Puts the pending text above the block image; the contains check keeps the
                    // same TextView from being added twice.
                    if (builder.length > 0 && !showViews.contains(view)) {
                        //最后不是换行符，需要换一行显示图片
                        showViews.add(view)
                        view.setText(builder)
                    }
                    val imageView = ImageView(context)
                    val params =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    if (context != null) {
                        params.topMargin = DensityUtil.dp2px(context, 12)
                        params.bottomMargin = DensityUtil.dp2px(context, 8)
                        // Caps the image width at the screen width minus 60dp.
                        imageView.setMaxWidth(
                            ScreenUtils.getScreenWidth() - DensityUtil.dp2px(
                                context,
                                60
                            )
                        )
                    }
                    imageView.setLayoutParams(params)
                    imageView.setAdjustViewBounds(true)
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY)
                    //加载图片
                    handler?.post {
                        if (context != null) {
                            ImageUtil.loadImageWithFallback(
                                context,
                                imageView,
                                attr.image,
                                0
                            )
                        }

                        //点击小图显示图片预览
                        imageView.setOnClickListener {
                            activity?.let {
                                val previewImages =
                                    ArrayList<UserViewInfo>()
                                previewImages.add(UserViewInfo(attr.image))
                                ImageActions.openPreview(it, previewImages, 0)
                            }
                        }
                    }

                    // The order of showViews is the order in which the views are shown in parent.
                    showViews.add(imageView)
                    //显示换行文本
                    if (i != attrs.size - 1) {
                        view = TextView(context)
                        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                        if (context != null) {
                            view.setTextColor(ContextCompat.getColor(context, R.color.color_666))
                        }
                        view.setLineSpacing(0f, 1.5f)
                        RemoteImageSpan.applyTo(view)
                        builder = SpannableStringBuilder()
                    }
                } else if (!TextUtils.isEmpty(attr.txt)) {
                    // A lone newline is dropped when it is the last piece or when the next piece
                    // carries an image.
                    if (attr.txt.equals("\n")) {
                        if (i != attrs.size - 1) {
                            if (attrs[i + 1].image.length > 0
                            ) {
                                continue
                            }
                        } else {
                            continue
                        }
                    }


                    //显示文字
                    //连续空白替换为下划线
                    if (this@SearchAnswerFragment.type != 2)
                        // Outside answer mode, runs of four or more whitespace characters become a
                        // blank, so "a    b" becomes "a____b".
                        attr.txt = attr.txt.replace("\\s{4,}".toRegex(), "____")
                    // The two-character sequence backslash-n is turned into a real line break.
                    builder.append(attr.txt?.replace("\\n", "\n"))
                }
            }
            // Flushes any text left over after the last image.
            if (builder.length > 0 && !showViews.contains(view)) {
                //如果没有换行，显示之前的所有文字
                showViews.add(view)
                view.setText(builder)
            }
            // All views are posted together, so parent gets them in one pass and in order.
            handler?.post {
                showViews.forEach { v: View ->
                    parent.addView(v)
                }
            }
        }.start()
    }

    /**
     * Adds a block per further analysis part (the second to the fifth) that has content.
     */
    protected fun addAnalysisParts(parts: List<Pair<String?, List<ChildAttr>?>>) {
        // Index i from 0 to 3 maps to where values 2 to 5; a part with null or empty content is
        // skipped with its title, and later parts keep their own where value.
        parts.forEachIndexed { i, (name, attrs) ->
            if (attrs.isNullOrEmpty()) return@forEachIndexed
            val analysisView = LayoutInflater.from(context).inflate(R.layout.item_ques_analysis, quesContentLl, false)
            analysisView.findViewById<TextView>(R.id.parse_title).text = name
            parseContent(attrs, analysisView.findViewById(R.id.analysis_ll), 0, i + 2)
            quesContentLl.addView(analysisView)
        }
    }

    companion object {
        val LETTERS = arrayOf("A", "B", "C", "D", "E", "F", "G", "H", "I", "J")

        /**
         * 0 not answered, 1 right, 2 wrong; answers compare as sets of option letters.
         */
        fun answerStatus(myAnswer: String?, examAnswer: String?): Int {
            // Each answer is upper-cased, reduced to the letters A to J and put into a sorted set,
            // so order, repeats and separators do not matter: "c, a" and "AC" both become {A, C}
            // and give 1. An empty or null myAnswer gives 0 before any comparison is made.
            val letters = { s: String? -> s.orEmpty().uppercase().filter { it in 'A'..'J' }.toSortedSet() }
            return when {
                myAnswer.isNullOrEmpty() -> 0
                letters(myAnswer) == letters(examAnswer) -> 1
                else -> 2
            }
        }

        /**
         * Stores the index under "question", the key that onCreate reads back.
         */
        fun newInstance(index: Int): SearchAnswerFragment {
            val fragment: SearchAnswerFragment = SearchAnswerFragment()
            val bundle = Bundle()
            bundle.putInt("question", index)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Subclasses override this to use another layout.
     */
    open protected fun getLayoutId(): Int {
        return R.layout.question_normal_fragment
    }
}
