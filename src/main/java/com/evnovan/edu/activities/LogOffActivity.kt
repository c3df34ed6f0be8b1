/*
 * Back only finishes the screen. The log-off button hands the work to AccountRequest, and every
 * step after the server call runs inside its reply callback, so nothing changes locally until a
 * reply arrives.
 */
package com.evnovan.edu.activities

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.evnovan.edu.EvnoVanApp
import com.evnovan.edu.R
import com.evnovan.edu.events.FinishEvent
import app.common.base.http.AccountRequest

import org.greenrobot.eventbus.EventBus

/**
 * Deletes the account on the server, then logs out and closes the settings.
 */
@Route(path = "/evnovan/logout")
class LogOffActivity : BaseActivity() {

    @BindView(R.id.backIv)
    lateinit var backIv: ImageView
    @BindView(R.id.titleTv)
    lateinit var titleTv: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_log_off)
        // Bound views can be used only after this call, so setting the title has to stay below it.
        // The unbinder is passed to the base class.
        setUnbinder(ButterKnife.bind(this))
        titleTv.setText(R.string.account_log_off)
    }

    @OnClick(R.id.backIv, R.id.log_off_btn)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.backIv -> finish()
            R.id.log_off_btn -> AccountRequest.post("b6d0a10ea3d0763d1cd3efbdca60c01f", emptyMap(), this) {
                EvnoVanApp.logout()
                ToastUtils.showShort(R.string.account_log_off_done)
                // The screen to close is identified by SettingActivity's simple class name rather
                // than by a reference to it. The event is posted before finish().
                EventBus.getDefault().post(FinishEvent(SettingActivity::class.java.simpleName))
                finish()
            }
        }
    }
}
