/*
 * Shows the questions found for one searched question id, one pager page each, with a draft board
 * kept between openings. onCreate binds the views, lets ARouter fill quesId and examName from the
 * intent, then starts the load. A successful answer goes into the shared papers field and into a
 * new pager adapter. Each page fragment is created with only its position, and the material field
 * decides which fragment class it gets. An empty or missing result shows a toast and leaves the
 * pager without an adapter.
 */
package com.evnovan.edu.activities

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.ButterKnife

import app.common.base.http.HttpCallback
import app.image.JsonUtils

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.egbert.rconcise.RConcise
import com.egbert.rconcise.internal.http.Request
import com.evnovan.edu.R
import com.evnovan.edu.bean.SearchDetailBean
import com.evnovan.edu.bean.SearchDetailPaper
import com.evnovan.edu.dialog.QuesMarkDialog
import com.evnovan.edu.dialog.WriteBoardDialog
import com.evnovan.edu.fragment.SearchAnswerCltFragment
import com.evnovan.edu.fragment.SearchAnswerFragment

@Route(path = "/evnovan/search_detail")
class SearchDetailActivity : BaseActivity() {

    @BindView(R.id.answer_sheet_iv)
    lateinit var answerSheetIv: ImageView

    @BindView(R.id.view_pager)
    lateinit var viewPager: ViewPager

    @BindView(R.id.time_tv)
    lateinit var timeTv: TextView

    @BindView(R.id.writing_board)
    lateinit var writingBoard: ImageView

    @Autowired(name = "quesId")
    @JvmField
    var quesId: Int = 0

    @Autowired(name = "examName")
    @JvmField
    var examName: String? = null

    private var writeBoardDialog: WriteBoardDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before ButterKnife binds, or the lateinit views stay unset.
        setContentView(R.layout.activity_search_detail)
        setUnbinder(ButterKnife.bind(this))
        // Injection must come before the next line, which reads examName; without it the title
        // would be null.
        ARouter.getInstance().inject(this)
        timeTv.text = examName
        answerSheetIv.visibility = View.GONE
        writingBoard.setOnClickListener {
            // The dialog is built on the first tap and reused afterwards, so later taps reopen the
            // same board with its strokes.
            val dialog = writeBoardDialog ?: WriteBoardDialog(this)
            writeBoardDialog = dialog
            dialog.show()
        }
        QuesMarkDialog.showOnce(this)
        loadDetail()
    }

    private fun loadDetail() {
        // Posts {"quesId": n} as JSON through the evnovan_graphql client, tied to this activity,
        // and handles the answer in onSuccess.
        Request.Builder.create("acec1f7dba96d488bab7ac05386610c8")
            .client(RConcise.inst().rClient("evnovan_graphql"))
            .setActivity(this)
            .addParams(JsonUtils.toJson(mapOf("quesId" to quesId)))
            .respStrListener(object : HttpCallback() {
                override fun onSuccess(response: String?) {
                    // Any null step among data, imgGetQues and quesInfo, or a null response,
                    // leaves list null.
                    val list = JsonUtils.fromJson(response, SearchDetailBean::class.java)
                        .data?.imgGetQues?.quesInfo
                    // Null and empty lists are handled alike: a toast, and the pager keeps no
                    // adapter.
                    if (list.isNullOrEmpty()) {
                        ToastUtils.showShort(R.string.search_no_result)
                        return
                    }
                    // papers is set before the adapter is attached, so it already holds this list
                    // when the pager creates its first pages.
                    papers = list
                    // Pages follow list order. On the next line, if the third entry's quesId
                    // matches, the pager opens at index 2; with no match indexOfFirst gives -1,
                    // which coerceAtLeast turns into 0.
                    viewPager.adapter = DetailPagerAdapter(list)
                    // a material group comes whole: open it at the question searched for
                    viewPager.currentItem = list.indexOfFirst { it.editParseNew?.quesId == quesId }.coerceAtLeast(0)
                }
            })
            .post()
    }

    /**
     * Only the back_iv id closes the screen; any other view id is ignored.
     */
    fun onViewClicked(view: View) {
        if (view.id == R.id.back_iv) {
            finish()
        }
    }

    /**
     * 材料题用SearchAnswerCltFragment，其余用SearchAnswerFragment
     */
    private inner class DetailPagerAdapter(val list: List<SearchDetailPaper>) :
        FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = list.size

        /**
         * A null editParseNew counts as having no material, so such a question gets a
         * SearchAnswerFragment.
         */
        override fun getItem(position: Int): Fragment =
            if (list[position].editParseNew?.material.isNullOrEmpty()) SearchAnswerFragment.newInstance(position)
            else SearchAnswerCltFragment.newInstance(position)
    }

    companion object {
        /**
         * Shared by every instance of this activity through the companion; it stays null until the
         * first successful load and is replaced by each later one.
         */
        var papers: List<SearchDetailPaper>? = null
    }
}
