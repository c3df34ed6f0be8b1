package com.evnovan.edu.presenters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.ButterKnife
import com.evnovan.edu.R
import com.evnovan.edu.views.CustomEdtText

class RegPresenter(ctx: Context) : BasePresenter(ctx) {

    lateinit var phoneEdt: CustomEdtText
    lateinit var codeEdt: CustomEdtText
    lateinit var pwdEdt: CustomEdtText
    lateinit var regBtn: TextView
    lateinit var protocolTv: TextView

    override fun createView(parent: ViewGroup?): View {
        val view = LayoutInflater.from(getContext()).inflate(R.layout.presenter_reg, parent, false)
        setUnbinder(ButterKnife.bind(this, view))
        return wrapContentView(view as ViewGroup, null)
    }

    fun onViewClicked() {
    }

}
