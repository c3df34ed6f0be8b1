package com.evnovan.edu.activities

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import butterknife.ButterKnife
import android.content.Intent
import android.content.Context
import com.evnovan.edu.R

class LoginAndRegActivity : BaseActivity() {

    lateinit var backIv: ImageView
    lateinit var switchTv: TextView
    lateinit var container: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_and_reg)
        unbinder = ButterKnife.bind(this)
    }

    fun onViewClicked(view: View) {
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginAndRegActivity::class.java))
        }
    }
}
