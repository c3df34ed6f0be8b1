package com.evnovan.edu.activities

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import butterknife.ButterKnife
import com.evnovan.edu.EvnoVanApp
import android.content.Intent
import com.evnovan.edu.R

class ErrorAnalysisActivity : BaseActivity() {

    lateinit var answerSheetIv: ImageView
    lateinit var viewPager: ViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_error_analysis)
        unbinder = ButterKnife.bind(this)
    }

    fun onViewClicked(view: View) {
    }

    companion object {
        fun start(mode: Int, paperId: Long) {
            val ctx = EvnoVanApp.getInstance()
            ctx.startActivity(Intent(ctx, ErrorAnalysisActivity::class.java).putExtra("mode", mode)
                    .putExtra("paperId", paperId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
