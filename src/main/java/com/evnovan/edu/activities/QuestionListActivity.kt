package com.evnovan.edu.activities

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.evnovan.edu.bean.Paper
import com.evnovan.edu.EvnoVanApp
import com.evnovan.edu.R

class QuestionListActivity : BaseActivity() {

    lateinit var titleTv: TextView
    lateinit var questionRv: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_question_list)
        unbinder = ButterKnife.bind(this)
    }

    fun onViewClicked() {
    }

    @JvmField
    var name: String? = null
    @JvmField
    var code = 0
    @JvmField
    var codeTwo = 0

    companion object {
        fun findPaper(id: Long?): Paper? = id?.let { EvnoVanApp.paperDao?.load(it) }
    }
}
