/*
 * Shows one category page. On creation it loads the category's children, adds one tab per child
 * and selects the first, and each selection fetches that child's papers into the list below the
 * tabs. children and selected are shared between the tab listeners and the asynchronous paper
 * reply, which reads them to tell whether the reply is still wanted. The presenter registers on
 * the default EventBus in createView so that a submitted paper reloads the current list, and
 * destroy must run to unregister it.
 */
package com.evnovan.edu.presenters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.evnovan.edu.R
import com.evnovan.edu.activities.BaseActivity
import com.evnovan.edu.activities.QuestionCategoryListActivity
import com.evnovan.edu.activities.QuestionListActivity
import com.evnovan.edu.bean.QuesCategory
import com.evnovan.edu.events.SubmitPaperEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Page of a paper category: its second-level categories as tabs and the first papers of the
 * selected one.
 */
class WithoutPracticeCategoryPresenter(ctx: Context, private val category: QuesCategory) : BasePresenter(ctx) {

    @BindView(R.id.second_tab_ll)
    lateinit var secondTabLl: LinearLayout
    @BindView(R.id.divider)
    lateinit var divider: View
    @BindView(R.id.test_paper_skip)
    lateinit var testPaperSkip: LinearLayout
    @BindView(R.id.test_paper_ll)
    lateinit var testPaperLl: LinearLayout
    @BindView(R.id.practice_rv)
    lateinit var practiceRv: RecyclerView
    @BindView(R.id.practice_tv)
    lateinit var practiceTv: TextView

    /**
     * Second-level categories in tab order: a tab's position in secondTabLl equals its index here,
     * and selected indexes into this list.
     */
    private var children: List<QuesCategory> = emptyList()
    private var selected = 0

    override fun createView(parent: ViewGroup?): View {
        val view = LayoutInflater.from(getContext()).inflate(R.layout.presenter_without_practice_category, parent, false)
        setUnbinder(ButterKnife.bind(this, view))
        val wrapper = wrapContentView(view as ViewGroup, null)
        practiceRv.visibility = View.GONE
        practiceTv.visibility = View.GONE
        EventBus.getDefault().register(this)
        getProgressBar()?.visibility = View.VISIBLE
        QuestionCategoryListActivity.loadChildren(getContext() as BaseActivity, category.code) { list ->
            getProgressBar()?.visibility = View.GONE
            // A null reply counts as no children, so no tabs are added and no papers are fetched.
            children = list ?: emptyList()
            children.forEachIndexed { i, child -> addTab(i, child) }
            if (children.isNotEmpty()) selectTab(0)
        }
        return wrapper
    }

    private fun addTab(index: Int, child: QuesCategory) {
        // The tab is inflated with the strip as parent but not attached, so it gets the strip's
        // layout params, and addView attaches it.
        val tab = LayoutInflater.from(getContext()).inflate(R.layout.item_second_tab, secondTabLl, false) as TextView
        tab.text = child.name
        tab.setOnClickListener { selectTab(index) }
        secondTabLl.addView(tab)
    }

    private fun selectTab(index: Int) {
        selected = index
        // Recolours every tab so that only the selected one has the primary colour.
        for (i in 0 until secondTabLl.childCount) {
            (secondTabLl.getChildAt(i) as TextView).setTextColor(ContextCompat.getColor(getContext()!!,
                    if (i == index) R.color.colorPrimary else R.color.color_666))
        }
        loadPapers()
    }

    private fun loadPapers() {
        // With no children there is no code, so nothing is fetched and the spinner is not shown.
        val code = children.getOrNull(selected)?.code ?: return
        getProgressBar()?.visibility = View.VISIBLE
        QuestionListActivity.loadPapers(getContext() as BaseActivity, code) { data ->
            getProgressBar()?.visibility = View.GONE
            // A reply for a tab left meanwhile is dropped
            if (data == null || code != children.getOrNull(selected)?.code) return@loadPapers
            // Removes the previous tab's rows before the new ones are added.
            testPaperLl.removeAllViews()
            // Only the first PAPER_COUNT papers are shown. For example, five papers with the
            // second one's examId in doneIds give three rows, with the second marked done. A null
            // paper list leaves the list empty.
            data.papers?.take(PAPER_COUNT)?.forEach { paper ->
                val done = data.doneIds?.contains(paper.examId) == true
                val item = LayoutInflater.from(getContext()).inflate(R.layout.item_paper, testPaperLl, false)
                QuestionListActivity.bindPaper(item, paper, done)
                item.setOnClickListener { QuestionListActivity.openPaper(getContext()!!, paper, done) }
                testPaperLl.addView(item)
            }
        }
    }

    /**
     * Runs on the main thread because loadPapers touches views, and reloads the selected tab so
     * its done marks follow a submission.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubmitPaper(event: SubmitPaperEvent) {
        loadPapers()
    }

    override fun destroy() {
        EventBus.getDefault().unregister(this)
        super.destroy()
    }

    @OnClick(R.id.skip_more_tv)
    fun click() {
        QuestionCategoryListActivity.start(getContext()!!, category)
    }

    companion object {
        private const val PAPER_COUNT = 3
    }
}
