/*
 * Shows the results of an image search: the searched picture at the top, then one clickable card
 * per result, each opening the detail route with that result's quesId and examName. onCreate
 * injects the img and result extras, parses result as SearchImgListBean and starts a worker thread
 * that calls addItemView for each entry. addItemView and populateExamStem therefore run off the
 * main thread, so network bitmap decoding happens there. Every change to views that are already on
 * screen, and every remote image load, is posted through the shared main-looper handler. The
 * handler must exist before the worker thread starts; if it is null, those posts are skipped.
 */
package com.evnovan.edu.activities

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView

import butterknife.ButterKnife
import butterknife.OnClick

import app.image.DensityUtil
import app.image.ImageUtil
import app.image.JsonUtils
import app.main.permission.span.RemoteImageSpan

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.evnovan.edu.R
import com.evnovan.edu.bean.SearchImgListBean
import com.evnovan.edu.bean.SearchItemBean
import com.evnovan.edu.views.RoundImageView

import java.io.IOException
import java.net.URL

@Route(path = "/evnovan/search_result")
class SearchResultForImgActivity : BaseActivity() {

    @Autowired(name = "img")
    @JvmField
    var img: String = ""

    /**
     * JSON text of the search response, parsed in onCreate into SearchImgListBean.
     */
    @Autowired(name = "result")
    @JvmField
    var result: String = ""

    /**
     * Main-looper handler that the worker thread uses to post UI work. It is assigned before the
     * thread starts.
     */
    var handler: Handler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_search_result_for_img)
        super.onCreate(savedInstanceState)
        unbinder = ButterKnife.bind(this)
        // Injection must come before the reads of img and result below; otherwise both would still
        // be empty.
        ARouter.getInstance().inject(this)

        ImageUtil.loadImage(this, findViewById<RoundImageView>(R.id.search_img), img, 0)
        val listBean = JsonUtils.getObjByJson(result, SearchImgListBean::class.java)
        // Created before Thread.start so every post from addItemView and populateExamStem finds a
        // non-null handler.
        handler = Handler(Looper.getMainLooper())
        // Runs on the worker thread. A null data, imgSearch or res adds no items.
        val run = Runnable {
            listBean.data?.imgSearch?.res?.let {
                for (res in it) {
                    addItemView(res)
                }
            }
        }
        Thread(run).start()
    }

    /**
     * Inflates one result card without attaching it, fills its stem, then posts the source label,
     * the click handler and the attachment to content_ll to the main thread. Posts run in order,
     * so cards appear in list order.
     */
    private fun addItemView(bean: SearchItemBean) {
        val itemView: View = LayoutInflater.from(this).inflate(
            R.layout.item_search_img_result_rv,
            findViewById<NestedScrollView>(R.id.result_sv),
            false
        )
        // Called on the worker thread, so any inline images in the stem are downloaded here before
        // the card is posted.
        populateExamStem(bean, itemView.findViewById(R.id.parent_ll))
        handler?.post {
            itemView.findViewById<TextView>(R.id.origin_tv).text =
                "来源：" + bean.source

            itemView.setOnClickListener {
                ARouter.getInstance()
                    .build("/evnovan/search_detail")
                    .withInt("quesId", bean.quesId!!)
                    .withString("examName", bean.examName)
                    .navigation()
            }
            findViewById<LinearLayout>(R.id.content_ll).addView(itemView)
        }
    }

    /**
     * Splits the examStem pieces into a sequence of views. Text and small inline images accumulate
     * in one SpannableStringBuilder inside the current TextView. A block image first flushes that
     * TextView, then adds an ImageView and starts a fresh TextView. An optional heightLight image
     * comes last. An empty or null examStem adds nothing.
     */
    fun populateExamStem(bean: SearchItemBean, parent: ViewGroup) {
        val examStem = bean.examStem
        if (examStem != null && !examStem.isEmpty()) {
            //装填最终视图列表
            val resultViews = ArrayList<View>()
            //用于装填文字内容
            var spannable = SpannableStringBuilder()
            //文字标签
            val sp = SpannableString("[" + bean.examQuesType + "] ")
            // Colours the whole "[type] " prefix, which leads the first TextView.
            sp.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this,
                        R.color.index_tab_txt
                    )
                ),
                0,
                sp.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            //装饰文字标签
            spannable.append(sp)
            var textView = TextView(this)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
            textView.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_666
                )
            )
            // Adds no extra spacing and sets line height to 1.5 times the font's height.
            textView.setLineSpacing(0.0f, 1.5f)
            for (i in examStem.indices) {
                val item = examStem[i]
                if (TextUtils.isEmpty(item.image)) {
                    if (!TextUtils.isEmpty(item.txt)) {
                        // Drops a lone "\n" piece when it is the last piece or the next piece has
                        // an image. For example, pieces "a", "\n", then an image produce just "a"
                        // before the image.
                        if (!(item.txt == "\n" && (i == examStem.size - 1 || examStem[i + 1].image.length > 0))) {
                            //判空后是文字内容，直接添加文字内容，并替换回车转义字符
                            spannable.append(item.txt.replace("\\n", "\n"))
                        }
                    }
                } else {
                    //判空后是图片内容，判断要不要换行
                    if (item.image.endsWith(",")) {
                        // Removes one trailing comma from the image URL so the loaders receive a
                        // clean address.
                        item.image = item.image.substring(
                            0,
                            item.image.length - 1
                        )
                    }
                    if (item.type == 2 || (item.type == 3 && item.width.replace(
                            "px",
                            ""
                        ).toDouble().toInt() >= 1800)
                    ) {

                        //换行
                        val imageView = ImageView(this)
                        val lp: LinearLayout.LayoutParams =
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                        lp.topMargin = DensityUtil.dp2px(
                            this@SearchResultForImgActivity,
                            12
                        )
                        lp.bottomMargin = DensityUtil.dp2px(
                            this@SearchResultForImgActivity,
                            8
                        )
                        lp.leftMargin = DensityUtil.dp2px(
                            this@SearchResultForImgActivity,
                            15
                        )
                        lp.rightMargin = DensityUtil.dp2px(
                            this@SearchResultForImgActivity,
                            15
                        )
                        // Caps the width at the screen width minus 60dp; the left and right
                        // margins account for 30dp of that.
                        imageView.maxWidth = ScreenUtils.getScreenWidth() - DensityUtil.dp2px(
                            this@SearchResultForImgActivity,
                            60
                        )
                        imageView.layoutParams = lp
                        imageView.adjustViewBounds = true
                        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                        // Posted because this method runs on the worker thread, while the
                        // ImageView is loaded through ImageUtil on the main thread.
                        handler?.post(
                            Runnable {
                                ImageUtil.loadImage(
                                    this,
                                    imageView,
                                    item.image,
                                    0
                                )
                            }
                        )

                        // Flushes the pending text before the image so the reading order is kept.
                        // The contains check stops the same TextView from being added twice.
                        if (spannable.isNotEmpty() && !resultViews.contains(textView)) {
                            resultViews.add(textView)
                            textView.text = spannable
                        }
                        resultViews.add(imageView)
                        //要重新装填下一段文字内容
                        if (i != examStem.size - 1) {
                            textView = TextView(this)
                            textView.setTextSize(
                                TypedValue.COMPLEX_UNIT_DIP,
                                16.0f
                            )
                            textView.setTextColor(
                                ContextCompat.getColor(
                                    this,
                                    R.color.color_666
                                )
                            )
                            textView.setLineSpacing(0.0f, 1.5f)
                            spannable =
                                SpannableStringBuilder()
                        }
                    } else {

                        // Downloads and decodes the inline image synchronously on the worker
                        // thread. An IOException yields null, and that piece is then skipped.
                        val bitmap: Bitmap? =
                            try {
                                URL(item.image).openStream().use { BitmapFactory.decodeStream(it) }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                null
                            }
                        bitmap?.let {
                            //不用换行，装填图片内容，保留文字内容
                            spannable.append("i")
                            spannable.setSpan(
                                RemoteImageSpan(
                                    this,
                                    it,
                                    item.image
                                ),
                                spannable.length - 1,
                                spannable.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
            }

            // Adds the trailing text run that no later block image flushed.
            if (spannable.isNotEmpty() && !resultViews.contains(textView)) {
                resultViews.add(textView)
                textView.text = spannable
            }

            // The heightLight image, if present, always follows all stem views.
            if (!TextUtils.isEmpty(bean.heightLight)) {
                val imageView = ImageView(this)
                val lp: LinearLayout.LayoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                lp.topMargin = DensityUtil.dp2px(
                    this@SearchResultForImgActivity,
                    12
                )
                lp.bottomMargin = DensityUtil.dp2px(
                    this@SearchResultForImgActivity,
                    8
                )
                lp.leftMargin = DensityUtil.dp2px(
                    this@SearchResultForImgActivity,
                    15
                )
                lp.rightMargin = DensityUtil.dp2px(
                    this@SearchResultForImgActivity,
                    15
                )
                imageView.maxWidth = ScreenUtils.getScreenWidth() - DensityUtil.dp2px(
                    this@SearchResultForImgActivity,
                    60
                )
                imageView.layoutParams = lp
                imageView.adjustViewBounds = true
                imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                handler?.post(
                    Runnable {
                        ImageUtil.loadImage(
                            this@SearchResultForImgActivity,
                            imageView,
                            bean.heightLight,
                            0
                        )
                    }
                )
                resultViews.add(imageView)
            }
            //将ArrayList中的视图逐个顺序添加到父视图中
            handler?.post {
                for (view in resultViews) {
                    // Each view is inserted before the parent's last two children. Because those
                    // two children stay last, the views keep their list order. The parent needs at
                    // least two children, otherwise the index is negative.
                    parent.addView(view, parent.childCount - 2)
                }
            }
        }
    }

    @OnClick(R.id.back_iv)
    fun onViewClicked() {
        // Closes the results screen when back_iv is tapped.
        finish()
    }
}
