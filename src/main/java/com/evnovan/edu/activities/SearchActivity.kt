package com.evnovan.edu.activities

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.evnovan.edu.R

class SearchActivity : BaseActivity() {

    lateinit var titleTv: TextView
    lateinit var searchEdt: EditText
    lateinit var searchImg: TextView
    lateinit var resultRv: RecyclerView
    lateinit var pb: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        unbinder = ButterKnife.bind(this)
    }

    fun onViewClicked(view: View) {
    }

    fun askFor() {
    }
}
