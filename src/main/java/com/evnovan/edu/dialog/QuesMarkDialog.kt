/*
 * Shows a full-screen guide dialog on the answer page, only when a stored boolean flag is not yet
 * true. showOnce reads the flag, returns null if it is true, and otherwise writes true before
 * building and showing the dialog. onCreate then inflates the layout, binds the frame, makes a tap
 * on it dismiss the dialog, and widens the window to the whole screen.
 */
package com.evnovan.edu.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout
import app.image.PrefStore
import butterknife.BindView
import butterknife.ButterKnife
import com.evnovan.edu.R

/**
 * Full-screen dialog that closes when its content is tapped
 */
class QuesMarkDialog(context: Context, themeResId: Int = R.style.DialogStyle) : Dialog(context, themeResId) {


    @BindView(R.id.mark_fl)
    lateinit var markFl: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_ques_mark)
        // Must come after setContentView, because binding looks mark_fl up in the inflated layout;
        // reading the lateinit markFl before this line would throw.
        ButterKnife.bind(this)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        markFl.setOnClickListener {
            dismiss()
        }

        // Copying the current window attributes first means only width and height change;
        // assigning the copy back is what applies the new size.
        val params = WindowManager.LayoutParams()
        params.copyFrom(window!!.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        window!!.attributes = params
    }

    companion object {
        /**
         * 引导只在第一次打开答题页时显示
         */
        @JvmStatic
        fun showOnce(context: Context): QuesMarkDialog? {
            if (PrefStore.getPreference(context, PrefStore.PREF_GUIDE_FLAG, false) == true) return null
            // The flag is written before show(), so a later call returns null even if this dialog
            // is never seen through.
            PrefStore.put(context, PrefStore.PREF_GUIDE_FLAG, true)
            return QuesMarkDialog(context).also { it.show() }
        }
    }
}
