package com.evnovan.edu.activities

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import butterknife.ButterKnife
import com.evnovan.edu.bean.SearchDetailPaper
import com.evnovan.edu.R

class SearchDetailActivity : BaseActivity() {

    lateinit var answerSheetIv: ImageView
    lateinit var viewPager: ViewPager
    lateinit var timeTv: TextView
    lateinit var writingBoard: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_detail)
        unbinder = ButterKnife.bind(this)
    }

    fun onViewClicked(view: View) {
    }

    companion object {
        var papers: List<SearchDetailPaper>? = null
    }
}
