/*
 * Loads a list of question categories over HTTP and shows one child presenter per category as a
 * page in a ViewPager, with a horizontal tab strip kept in step with the pager. createView binds
 * the layout and calls requestCategories. On success, setCategories builds a presenter and a tab
 * for each category, installs PresenterPagerAdapter and listens for page changes to recolour tabs,
 * scroll the strip and update the app's current category code. The tab views in tabTvs and
 * indicators, the count in totalTab, and the pager position share one index space, so tab i always
 * matches page i.
 */
package com.evnovan.edu.presenters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.evnovan.edu.EvnoVanApp
import com.evnovan.edu.R
import com.evnovan.edu.activities.BaseActivity
import com.evnovan.edu.bean.CategoryList
import com.evnovan.edu.bean.QuesCategory
import com.evnovan.edu.bean.SortList
import app.common.base.http.HttpCallback
import app.image.JsonUtils
import com.egbert.rconcise.RConcise
import com.egbert.rconcise.internal.http.Request
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class IndexPresenter(ctx: Context) : BasePresenter(ctx) {

    @BindView(R.id.tab_layout)
    lateinit var tabLayout: HorizontalScrollView
    @BindView(R.id.tab_container)
    lateinit var tabContainer: LinearLayout
    @BindView(R.id.ques_vp)
    lateinit var quesVp: ViewPager
    @BindView(R.id.error_tv)
    lateinit var errorTv: TextView

    var preTabPos: Int = 0
    /**
     * Holds the leftmost visible page reported by onPageScrolled, while positionOffset holds the
     * fraction from 0 to 1 scrolled toward the next page.
     */
    var currTabPos: Int = 0
    private var positionOffset = 0f
    /**
     * Set from the response size before setCategories runs; selectTab and scrollToCurrentTab use
     * it as the number of tabs present.
     */
    var totalTab = 0
    var tabTvs = arrayListOf<TextView>()
    var indicators = arrayListOf<View>()
    var vpAdapter: PresenterPagerAdapter? = null
    /**
     * The last applied scroll position, kept so scrollToCurrentTab skips calls that would not move
     * the strip.
     */
    private var lastScrollX = 0
    var categoryList: List<QuesCategory>? = null


    private fun setCategories(list: List<QuesCategory>?) {
        // A null or empty list shows a toast and leaves the pager without an adapter.
        if (list.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.prompt_error_data)
            return
        }

        categoryList = list
        // Category code 100000 gets the practice presenter and any other code gets the other kind;
        // addTab runs inside the same loop, so tabs are added in page order.
        val presenters = list.mapIndexed { i, t ->
            when (t.code) {
                100000 -> PracticeCategoryPresenter(getContext()!!, t)
                else -> WithoutPracticeCategoryPresenter(getContext()!!, t)
            }.apply { addTab(t) }
        }
        vpAdapter = PresenterPagerAdapter(presenters.toTypedArray<BasePresenter?>())
        quesVp.adapter = vpAdapter
        // Keeps two pages on each side of the current one attached, so destroyItem only runs for
        // pages further away.
        quesVp.offscreenPageLimit = 2

        selectTab(0)
        // Until the user scrolls, the current category code is the first category's.
        EvnoVanApp.setCurrCategoryCode(categoryList?.get(0)?.code ?: 0)
        quesVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }

            // Fires repeatedly during a drag with position as the left page, so the category code
            // and strip scroll follow the finger, not only the settled page.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                currTabPos = position
                EvnoVanApp.setCurrCategoryCode(categoryList?.get(currTabPos)?.code ?: 0)
                this@IndexPresenter.positionOffset = positionOffset
                scrollToCurrentTab()
                tabLayout.invalidate()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun requestCategories() {
        getProgressBar()?.visibility = View.VISIBLE
        errorTv.visibility = View.GONE
        // Posts an empty parameter map through the client registered as "evnovan_graphql", tied to
        // the hosting activity.
        Request.Builder.create("20ab508da5bd23c05cca094befd002cd")
                .client(RConcise.inst().rClient("evnovan_graphql"))
                .setActivity(getContext() as BaseActivity)
                .addParams(JsonUtils.buildParams(hashMapOf()))
                .respStrListener(object : HttpCallback() {
                    override fun onSuccess(response: String?) {
                        try {
                            val record = Gson().fromJson(response, CategoryList::class.java)
                            // A missing sortList shows the server's message instead of building
                            // tabs.
                            if (record.data?.sortList != null) {
                                totalTab = record.data?.sortList?.data?.size ?: 0
                                setCategories(record.data?.sortList?.data)
                            } else {
                                ToastUtils.showShort(record.message)
                            }
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                            errorTv.visibility = View.VISIBLE
                        }
                        // Runs after both the try and the catch, so the progress bar hides on
                        // every success path.
                        getProgressBar()?.visibility = View.GONE
                    }

                    override fun onError(exception: Exception?, tag: String?) {
                        super.onError(exception, tag)
                        getProgressBar()?.visibility = View.GONE
                        errorTv.visibility = View.VISIBLE
                    }

                    override fun onFailure(statusCode: Int, errorMsg: String?) {
                        super.onFailure(statusCode, errorMsg)
                        getProgressBar()?.visibility = View.GONE
                        errorTv.visibility = View.VISIBLE
                    }
                })
                .post()
    }

    private fun scrollToCurrentTab() {
        if (totalTab <= 0) {
            return
        }
        val view = tabContainer.getChildAt(currTabPos)
        // Example: a tab with left 200 and width 100 at offset 0.5 gives 250; with a 400-wide
        // strip and no padding it becomes 250 - 200 + 50 = 100, centring the point halfway into
        // that tab.
        val offset = positionOffset * view.width
        var newScrollX = (view.left + offset).toInt()
        // keep the current tab centred in the scroll view
        if (currTabPos > 0 || offset > 0) {
            newScrollX -= (tabLayout.width / 2 - tabLayout.paddingLeft)
            newScrollX += (view.right - view.left) / 2
        }
        if (newScrollX != lastScrollX) {
            lastScrollX = newScrollX
            tabLayout.scrollTo(newScrollX, 0)
        }
    }

    private fun selectTab(position: Int) {
        // Assumes tabTvs and indicators hold at least totalTab entries.
        for (i in 0 until totalTab) {
            val selected = i == position
            tabTvs[i].setTextColor(ContextCompat.getColor(getContext()!!,
                    if (selected) R.color.color_333 else R.color.color_999))
            indicators[i].visibility = if (selected) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun addTab(category: QuesCategory) {
        val tabView = LayoutInflater.from(getContext()).inflate(R.layout.item_tab, tabContainer, false)
        val tabTv = tabView.findViewById<TextView>(R.id.tab_tv)
        tabTvs.add(tabTv)
        val indicator = tabView.findViewById<View>(R.id.indicator)
        indicators.add(indicator)
        tabTv.text = category.name
        tabContainer.addView(tabView)
        tabView.setOnClickListener {
            // Looks up the tab's position at click time instead of capturing it when the tab was
            // added.
            val index = tabContainer.indexOfChild(it)
            if (index != -1) {
                // Changing the page also triggers onPageSelected; the direct selectTab call covers
                // clicks on the tab that is already current.
                if (quesVp.currentItem != index) {
                    quesVp.currentItem = index
                }
                selectTab(index)
            }
        }
    }

    override fun createView(parent: ViewGroup?): View {
        val view = LayoutInflater.from(getContext()).inflate(R.layout.presenter_index, parent, false)
        setUnbinder(ButterKnife.bind(this, view))
        val wrapper = wrapContentView(view as ViewGroup, null)
        errorTv.setOnClickListener {
            requestCategories()
        }
        requestCategories()
        return wrapper
    }

    override fun destroy() {
        super.destroy()
        // vpAdapter is null if categories never loaded, so no child presenters are destroyed then.
        vpAdapter?.presenters?.forEach { it?.destroy() }
    }

    @OnClick(R.id.search_iv)
    fun onClick() {
        ARouter.getInstance().build("/evnovan/search").navigation()
    }

    class PresenterPagerAdapter : PagerAdapter {

        /**
         * presenters and views are parallel arrays of equal length; views caches each page's
         * created view.
         */
        lateinit var presenters: Array<BasePresenter?>
        lateinit var views: Array<View?>

        /**
         * Leaves both arrays unset; getCount and instantiateItem read them, so they must be
         * assigned first.
         */
        constructor() : super()

        constructor(presenters: Array<BasePresenter?>) : this() {
            this.presenters = presenters
            views = arrayOfNulls(presenters.size)
        }

        override fun getCount(): Int = presenters.size

        /**
         * instantiateItem returns the page view itself as the key, so identity is enough.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Each presenter's createView runs at most once; later instantiations re-add the
            // cached view.
            if (views[position] == null) {
                views[position] = presenters[position]?.createView(container)
            }
            views[position]?.also {
                container.addView(it)
            }
            // Returns Unit when no view exists, which isViewFromObject never matches.
            return views[position] ?: Unit
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Detaches the view but keeps it cached for the next instantiateItem.
            container.removeView(views[position])
        }

    }

}
