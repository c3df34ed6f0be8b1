package com.evnovan.edu.activities

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import butterknife.ButterKnife
import com.evnovan.edu.EvnoVanApp
import android.content.Intent
import com.evnovan.edu.R

class PracticeAnswerOrAnalysisActivity : BaseActivity() {

    lateinit var answerSheetIv: ImageView
    lateinit var viewPager: ViewPager
    lateinit var writingBoard: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_practice_answer_or_analysis)
        unbinder = ButterKnife.bind(this)
    }

    fun onViewClicked(view: View) {
    }

    companion object {
        fun start(mode: Int, num: Int) {
            val ctx = EvnoVanApp.getInstance()
            ctx.startActivity(Intent(ctx, PracticeAnswerOrAnalysisActivity::class.java)
                    .putExtra("mode", mode).putExtra("num", num).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
