/*
 * Common activity base. It holds the ButterKnife unbinder that subclasses hand over, releases it
 * once the activity is destroyed, and can switch the status bar icons to dark on Android M and
 * later.
 */
package com.evnovan.edu.activities

import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import butterknife.Unbinder

open class BaseActivity : AppCompatActivity() {

    @JvmField
    var unbinder: Unbinder? = null

    fun setUnbinder(unbinder: Unbinder?) {
        this.unbinder = unbinder
    }

    open fun setDarkStatusBar(dark: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // true sets the light-status-bar flag, which gives dark icons; false clears every
            // system UI flag, not only that one.
            window.decorView.systemUiVisibility = if (dark) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else 0
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unbinder?.unbind()
        unbinder = null
    }
}
