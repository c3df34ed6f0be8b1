package com.evnovan.edu.activities

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.ButterKnife
import com.evnovan.edu.R

class AboutActivity : BaseActivity() {

    lateinit var backIv: ImageView
    lateinit var titleTv: TextView
    lateinit var versionTv: TextView
    lateinit var copyright: TextView
    lateinit var protocolTv: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        unbinder = ButterKnife.bind(this)
    }

    fun onViewClicked() {
    }

}
