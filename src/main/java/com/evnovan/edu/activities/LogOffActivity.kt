package com.evnovan.edu.activities

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.ButterKnife
import com.evnovan.edu.R

class LogOffActivity : BaseActivity() {

    lateinit var backIv: ImageView
    lateinit var titleTv: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_log_off)
        unbinder = ButterKnife.bind(this)
    }

    fun onViewClicked(view: View) {
    }

}
