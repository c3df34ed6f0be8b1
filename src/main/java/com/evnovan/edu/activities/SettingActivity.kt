/*
 * Settings screen with three rows that route to change phone, "/evnovan/next" and logout. The
 * screen is registered on the default EventBus from onCreate to onDestroy. While registered, it
 * closes itself when a FinishEvent names this class.
 */
package com.evnovan.edu.activities

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.ButterKnife
import butterknife.OnClick

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evnovan.edu.R
import com.evnovan.edu.events.FinishEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@Route(path = "/evnovan/setting")
class SettingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        unbinder = ButterKnife.bind(this)
        findViewById<TextView>(R.id.titleTv).text = "设置"
        findViewById<ImageView>(R.id.backIv).setOnClickListener { finish() }
        // Paired with unregister in onDestroy so the bus drops its reference when the activity is
        // destroyed.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * ButterKnife binds these three row IDs. Clicks on any other view do not reach this method.
     */
    @OnClick(R.id.linl1, R.id.linl2, R.id.linl3)
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.linl1 -> {
                openChangePhone()
            }
            R.id.linl2-> {
                openChangePwd()
            }
            R.id.linl3-> {
                openLogOff()
            }
        }
    }

    private fun openChangePwd() {
        // This row is linl2, the password row, and it opens "/evnovan/next", not a route named
        // after passwords.
        ARouter.getInstance().build("/evnovan/next").navigation()
    }

    private fun openChangePhone() {
        ARouter.getInstance().build("/evnovan/change_phone").navigation()
    }

    private fun openLogOff() {
        ARouter.getInstance().build("/evnovan/logout").navigation()
    }

    @Subscribe
    fun onBack(event: FinishEvent) {
        // Compares against the simple class name, so only a FinishEvent whose className is exactly
        // "SettingActivity" finishes this screen.
        if (event.className == SettingActivity::class.simpleName) {
            finish()
        }
    }
}
