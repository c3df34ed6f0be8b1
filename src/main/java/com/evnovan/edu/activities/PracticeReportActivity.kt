package com.evnovan.edu.activities

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.evnovan.edu.R

class PracticeReportActivity : BaseActivity() {

    lateinit var backIv: ImageView
    lateinit var titleTv: TextView
    lateinit var actionTv: TextView
    lateinit var paperNameTv: TextView
    lateinit var submitTimeTv: TextView
    lateinit var rightNumTv: TextView
    lateinit var useTimeTv: TextView
    lateinit var answerSheetRv: RecyclerView
    lateinit var errorBtn: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_practice_report)
        unbinder = ButterKnife.bind(this)
    }

    fun onViewClicked(view: View) {
    }

}
