/*
 * Shows the loading layout in a dialog that the back key and taps outside cannot close.
 */
package com.evnovan.edu.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.evnovan.edu.R

/**
 * Description 正在加载中..
 */
class LoadingDialog(context: Context, themeResId: Int = R.style.DialogStyle) : Dialog(context, themeResId) {

    @BindView(R.id.show_tv)
    lateinit var showTv: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading)
        // Binding follows setContentView, so show_tv is found in the inflated layout.
        ButterKnife.bind(this, window!!.decorView)
        // Only the code that showed it closes it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
