package com.evnovan.edu.presenters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.ButterKnife
import com.evnovan.edu.R

class PersonalCenterPresenter(ctx: Context) : BasePresenter(ctx) {

    lateinit var linl2: LinearLayout
    lateinit var linl3: LinearLayout
    lateinit var linl4: LinearLayout
    lateinit var headIv: ImageView
    lateinit var nickName: TextView
    lateinit var logoutBtn: TextView
    lateinit var clearTv: TextView

    override fun createView(parent: ViewGroup?): View {
        val view = LayoutInflater.from(getContext()).inflate(R.layout.presenter_personal_center, parent, false)
        setUnbinder(ButterKnife.bind(this, view))
        return wrapContentView(view as ViewGroup, null)
    }

    fun onViewClick(view: View) {
    }

    fun updateAvatar(path: String, localUri: String) {
    }
}
