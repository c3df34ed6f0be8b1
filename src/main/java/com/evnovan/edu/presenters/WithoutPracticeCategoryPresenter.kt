package com.evnovan.edu.presenters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.evnovan.edu.R
import com.evnovan.edu.bean.QuesCategory

class WithoutPracticeCategoryPresenter(ctx: Context, val category: QuesCategory) : BasePresenter(ctx) {

    lateinit var secondTabLl: LinearLayout
    lateinit var testPaperSkip: LinearLayout
    lateinit var testPaperLl: LinearLayout
    lateinit var practiceRv: RecyclerView
    lateinit var practiceTv: TextView
    lateinit var divider: View

    override fun createView(parent: ViewGroup?): View {
        val view = LayoutInflater.from(getContext()).inflate(R.layout.presenter_without_practice_category, parent, false)
        setUnbinder(ButterKnife.bind(this, view))
        return wrapContentView(view as ViewGroup, null)
    }

    fun click() {
    }

}
