/*
 * Practice page for one category. createView binds the views, registers on EventBus, shows the
 * continue text and requests the second-level categories. If there are second-level categories, it
 * adds one tab per entry and loads the first tab's chapters. Otherwise it hides the tabs and loads
 * chapters for the category itself. Each chapter response becomes a three-level node tree, the
 * saved continue point is marked in it, and the adapter shows it. EventBus events redraw the tree
 * and continue text or toggle a loading dialog. destroy unregisters and dismisses that dialog.
 */
package com.evnovan.edu.presenters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import app.common.base.http.HttpCallback
import app.image.JsonUtils
import app.image.PrefStore
import app.ui.practice.node.PracticeNodeAdapter
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.evnovan.edu.EvnoVanApp
import com.evnovan.edu.R
import com.evnovan.edu.activities.BaseActivity
import com.evnovan.edu.activities.LoginAndRegActivity
import com.evnovan.edu.activities.PracticeAnswerOrAnalysisActivity
import com.evnovan.edu.bean.CategoryList
import com.evnovan.edu.bean.FirstNode
import com.evnovan.edu.bean.QuesCategory
import com.evnovan.edu.bean.SecondNode
import com.evnovan.edu.bean.ThirdNode
import com.evnovan.edu.db.PracticeQuesDao
import com.evnovan.edu.dialog.LoadingDialog
import com.evnovan.edu.events.LoadingEvent
import com.evnovan.edu.events.UpdateNode
import com.egbert.rconcise.RConcise
import com.egbert.rconcise.internal.http.Request
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Page of the practice category: second-level tabs and the chapter tree of the selected one.
 */
class PracticeCategoryPresenter(ctx: Context, val category: QuesCategory) : BasePresenter(ctx) {

    @BindView(R.id.second_tab_ll)
    lateinit var secondTabLl: LinearLayout
    @BindView(R.id.divider)
    lateinit var divider: View
    @BindView(R.id.practice_rv)
    lateinit var practiceRv: RecyclerView
    @BindView(R.id.practice_tv)
    lateinit var practiceTv: TextView

    /**
     * Created once per presenter. Each chapter load replaces its contents through setList.
     */
    val adapter = PracticeNodeAdapter()
    /**
     * Set only when the server returns at least one second-level category. selectTab indexes it by
     * tab position.
     */
    var secondList: List<QuesCategory>? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * Code of the latest chapter request. A tap on tab 12 then tab 15 leaves 15 here, so the late
     * answer for 12 is dropped and cannot replace the tree for 15.
     */
    private var chapterCode = 0

    override fun createView(parent: ViewGroup?): View {
        val view = LayoutInflater.from(getContext()).inflate(R.layout.presenter_practice_category, parent, false)
        setUnbinder(ButterKnife.bind(this, view))
        // Must run before requestSecondList, because request shows the progress bar that
        // wrapContentView creates.
        val wrapper = wrapContentView(view as ViewGroup, null)
        practiceRv.layoutManager = LinearLayoutManager(getContext())
        practiceRv.adapter = adapter
        // Paired with the unregister in destroy.
        EventBus.getDefault().register(this)
        showContinue()
        requestSecondList()
        return wrapper
    }

    override fun destroy() {
        EventBus.getDefault().unregister(this)
        loadingDialog?.dismiss()
        // The parent's unbind runs last, after the subscriptions and dialog are released.
        super.destroy()
    }

    private fun request(op: String, code: Int, onData: (String?) -> Unit) {
        // Every request shows the bar and any outcome hides it. With two requests in flight, the
        // first one to finish hides it.
        getProgressBar()?.visibility = View.VISIBLE
        Request.Builder.create(op)
                .client(RConcise.inst().rClient("evnovan_graphql"))
                .setActivity(getContext() as BaseActivity)
                .addParams(JsonUtils.toJson(mapOf("code" to code)))
                .respStrListener(object : HttpCallback() {
                    override fun onSuccess(response: String?) {
                        getProgressBar()?.visibility = View.GONE
                        // Any exception thrown while parsing in onData becomes a data-error toast
                        // instead of escaping the callback.
                        try {
                            onData(response)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ToastUtils.showShort(R.string.prompt_error_data)
                        }
                    }

                    override fun onError(exception: Exception?, desp: String?) {
                        // The parent's handling runs first; this only hides the bar.
                        super.onError(exception, desp)
                        getProgressBar()?.visibility = View.GONE
                    }

                    override fun onFailure(respCode: Int, desp: String?) {
                        super.onFailure(respCode, desp)
                        getProgressBar()?.visibility = View.GONE
                    }
                })
                .post()
    }

    private fun requestSecondList() {
        // Asked with the page's own category code.
        request("841a6d6a8a308589aa422363c23c574b", category.code) { response ->
            val record = JsonUtils.fromJson(response, CategoryList::class.java)
            // A null list at any level of data.sortList.data counts as an error, and its message
            // is shown as a toast.
            val list = record.data?.sortList?.data
            if (list == null) {
                ToastUtils.showShort(record.message)
            } else if (list.isEmpty()) {
                // Without second-level categories the chapters hang directly on this category.
                secondTabLl.visibility = View.GONE
                divider.visibility = View.GONE
                requestChapters(category.code)
            } else {
                secondList = list
                // Tabs are added in list order, so a tab's child index equals its index in
                // secondList.
                list.forEach { addTab(it) }
                selectTab(0)
            }
        }
    }

    private fun addTab(second: QuesCategory) {
        val tabTv = LayoutInflater.from(getContext())
                .inflate(R.layout.item_second_tab, secondTabLl, false) as TextView
        tabTv.text = second.name
        // The index is read at click time from the tab's place in secondTabLl.
        tabTv.setOnClickListener { selectTab(secondTabLl.indexOfChild(it)) }
        secondTabLl.addView(tabTv)
    }

    private fun selectTab(position: Int) {
        // Every tab is recoloured, so exactly one shows the primary colour.
        for (i in 0 until secondTabLl.childCount) {
            (secondTabLl.getChildAt(i) as TextView).setTextColor(ContextCompat.getColor(getContext()!!,
                    if (i == position) R.color.colorPrimary else R.color.color_666))
        }
        // An index with no entry leaves the tree as it is.
        secondList?.getOrNull(position)?.let { requestChapters(it.code) }
    }

    private fun requestChapters(code: Int) {
        chapterCode = code
        request("5cb6506c46b4f9c1db1dc8ecf8d7cb13", code) { response ->
            if (code != chapterCode)
                // Leaves the tree untouched when a newer request has already changed chapterCode.
                return@request
            val json = JsonParser.parseString(response).asJsonObject
            // If data or chapterList is missing, the server message is shown instead. A missing
            // message passes null to the toast.
            val chapters = json.getAsJsonObject("data")?.getAsJsonArray("chapterList")
            if (chapters == null) {
                ToastUtils.showShort(json.get("message")?.asString)
            } else {
                val tree = buildTree(chapters)
                restoreContinue(tree)
                // Marking happens before setList, so the continue flags are in place on first
                // draw.
                adapter.setList(tree)
            }
        }
    }

    /**
     * The node beans cannot be filled by Gson alone (abstract BaseNode children), so each level is
     * read without its children and linked to its parent here.
     */
    private fun buildTree(chapters: JsonArray): List<BaseNode> = chapters.map { f ->
        node(f.asJsonObject, FirstNode::class.java).also { first ->
            first.childNode = children(f.asJsonObject).map { s ->
                node(s.asJsonObject, SecondNode::class.java).also { second ->
                    second.parentNode = first
                    // Third-level nodes get a parent but no children of their own.
                    second.childNode = children(s.asJsonObject).map { t ->
                        node(t.asJsonObject, ThirdNode::class.java).also { it.parentNode = second }
                    }
                }
            }
        }
    }

    /**
     * A missing, null or non-array "children" gives an empty list, so a node with nothing below it
     * gets an empty childNode.
     */
    private fun children(json: JsonObject): List<com.google.gson.JsonElement> =
            json.get("children")?.takeIf { it.isJsonArray }?.asJsonArray?.toList() ?: emptyList()

    /**
     * deepCopy matters because buildTree calls children() on the same object right after node()
     * has read it. Removing "children" from the original would leave every level without children.
     */
    private fun <T : BaseNode> node(json: JsonObject, cls: Class<T>): T =
            JsonUtils.gson.fromJson(json.deepCopy().apply { remove("children") }, cls)

    /**
     * Marks the exam point saved under "node_id:<category>" so its continue mark shows after a
     * restart, and keeps it in EvnoVanApp.nodeMap for ThirdNodeProvider.markContinue.
     */
    private fun restoreContinue(tree: List<BaseNode>) {
        // Category 7 reads the key "node_id:7". The default of -1 means no point is saved.
        val nodeId = PrefStore.getPreference(getContext()!!, "node_id:${category.code}", -1) as Int
        if (nodeId == -1)
            return
        // Walks all three levels. A match sets continue on the leaf and both of its ancestors. If
        // several leaves share the id, the last one in tree order ends up in nodeMap.
        tree.forEach { first ->
            (first as FirstNode).childNode?.forEach { second ->
                (second as SecondNode).childNode?.forEach { third ->
                    if ((third as ThirdNode).id == nodeId) {
                        third.isContinue = true
                        second.isContinue = true
                        first.isContinue = true
                        EvnoVanApp.nodeMap[category.code] = third
                    }
                }
            }
        }
        // Refreshes the text now that nodeMap may hold the restored node.
        showContinue()
    }

    private fun showContinue() {
        // Prefers the node in nodeMap, then the saved point name. With neither, it shows the
        // choose-point prompt.
        val name = (EvnoVanApp.nodeMap[category.code] as ThirdNode?)?.name ?: savedPointName()
        practiceTv.text = if (name == null) getContext()!!.getString(R.string.practice_choose_point)
        else getContext()!!.getString(R.string.practice_continue_point, name)
    }

    /**
     * The point saved to continue, from its stored questions, while its sub-tab's tree is not loaded.
     */
    private fun savedPointName(): String? {
        // Same key and default as restoreContinue.
        if (PrefStore.getPreference(getContext()!!, "node_id:${category.code}", -1) == -1)
            return null
        // The first stored question for this category supplies the name. A null dao or no rows
        // gives null.
        return EvnoVanApp.questionDao?.queryBuilder()?.where(PracticeQuesDao.Properties.CategoryId.eq(category.code))
                ?.limit(1)?.list()?.firstOrNull()?.pointName
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateNode(event: UpdateNode) {
        // Redraws the whole list, because the event carries no position.
        adapter.notifyDataSetChanged()
        showContinue()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoading(event: LoadingEvent) {
        // The reset variant belongs to the practice report.
        if (event.isReset)
            return
        // The dialog is created on first use and reused afterwards.
        if (event.isShow) {
            if (loadingDialog == null)
                loadingDialog = LoadingDialog(getContext()!!)
            loadingDialog?.show()
        } else loadingDialog?.dismiss()
    }

    @OnClick(R.id.practice_iv)
    fun click() {
        // Continuing needs either a restored node or a saved point. After that check, login is
        // required.
        if (EvnoVanApp.nodeMap[category.code] == null && savedPointName() == null) {
            ToastUtils.showShort(R.string.practice_choose_point)
        } else if (EvnoVanApp.isLoggedIn()) {
            PracticeAnswerOrAnalysisActivity.start(1, 0)
        } else LoginAndRegActivity.start(getContext()!!)
    }
}
