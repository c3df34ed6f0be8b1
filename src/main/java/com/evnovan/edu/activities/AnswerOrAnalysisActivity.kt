package com.evnovan.edu.activities

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import butterknife.ButterKnife
import com.evnovan.edu.EvnoVanApp
import android.content.Intent
import com.evnovan.edu.R

class AnswerOrAnalysisActivity : BaseActivity() {

    lateinit var answerSheetIv: ImageView
    lateinit var viewPager: ViewPager
    lateinit var timeTv: TextView
    lateinit var writingBoard: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_answer_or_analysis)
        unbinder = ButterKnife.bind(this)
    }

    fun onViewClicked(view: View) {
    }

    companion object {
        fun start(mode: Int, paperId: Long, num: Int) {
            val ctx = EvnoVanApp.getInstance()
            ctx.startActivity(Intent(ctx, AnswerOrAnalysisActivity::class.java).putExtra("mode", mode)
                    .putExtra("paperId", paperId).putExtra("num", num).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
