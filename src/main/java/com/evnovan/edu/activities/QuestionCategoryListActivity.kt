/*
 * Lists the child categories of the category passed in through start. They are fetched with
 * loadChildren and shown by a one-line adapter. Tapping a child opens the question_list route with
 * both the parent code and the child's code. If the request fails, setList receives null and the
 * list is cleared.
 */
package com.evnovan.edu.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnovan.edu.R
import com.evnovan.edu.bean.CategoryList
import com.evnovan.edu.bean.QuesCategory

/**
 * The second-level categories of a category, each opening its paper list
 */
class QuestionCategoryListActivity : BaseActivity() {

    @BindView(R.id.title_tv)
    lateinit var titleTv: TextView
    @BindView(R.id.question_rv)
    lateinit var questionRv: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_question_category_list)
        setUnbinder(ButterKnife.bind(this))
        // Defaults to 0 when the extra is missing. That 0 is then sent both to the server and on
        // to the next screen.
        val code = intent.getIntExtra(EXTRA_CODE, 0)
        titleTv.text = intent.getStringExtra(EXTRA_NAME)
        val adapter = object : BaseQuickAdapter<QuesCategory, BaseViewHolder>(R.layout.item_question_category) {
            override fun convert(holder: BaseViewHolder, item: QuesCategory) {
                holder.setText(R.id.name_tv, item.name)
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val child = adapter.getItem(position)
            // These keys must match the @Autowired names in QuestionListActivity: category_name,
            // category_code and category_code_two.
            ARouter.getInstance().build("/evnovan/question_list")
                .withString("category_name", child.name)
                .withInt("category_code", code)
                .withInt("category_code_two", child.code)
                .navigation(this)
        }
        questionRv.layoutManager = LinearLayoutManager(this)
        questionRv.adapter = adapter
        loadChildren(this, code) { adapter.setList(it) }
    }

    @OnClick(R.id.back_iv)
    fun onViewClicked() {
        finish()
    }

    companion object {
        private const val EXTRA_CODE = "category_code"
        private const val EXTRA_NAME = "category_name"

        fun start(context: Context, category: QuesCategory) {
            val intent = Intent(context, QuestionCategoryListActivity::class.java)
                .putExtra(EXTRA_CODE, category.code)
                .putExtra(EXTRA_NAME, category.name)
            // A non-Activity context needs the new-task flag to start an activity.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * Loads the second-level categories of a category; onLoaded gets null when the request
         * fails.
         */
        fun loadChildren(activity: Activity, code: Int, onLoaded: (List<QuesCategory>?) -> Unit) {
            // pick walks down to data.sortList.data. A reply missing any level gives null, a toast
            // with the server's message, and onLoaded(null).
            PaperRequest.post(activity, "841a6d6a8a308589aa422363c23c574b", mapOf("code" to code),
                CategoryList::class.java, { it.data?.sortList?.data }, onLoaded)
        }
    }
}
