package com.evnovan.edu.activities

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.evnovan.edu.R

class QuestionCategoryListActivity : BaseActivity() {

    lateinit var titleTv: TextView
    lateinit var questionRv: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_question_category_list)
        unbinder = ButterKnife.bind(this)
    }

    fun onViewClicked() {
    }

}
