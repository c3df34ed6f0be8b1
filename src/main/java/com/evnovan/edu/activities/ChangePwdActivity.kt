/*
 * Shows the change-password screen that ARouter opens at "/evnovan/change_pwd". onCreate binds the
 * layout and has ARouter fill phone from the intent. It then sets a fixed title, makes the back
 * button finish the activity and shows the phone number.
 */
package com.evnovan.edu.activities

import android.annotation.SuppressLint
import android.os.Bundle

import android.view.View
import android.widget.TextView
import butterknife.ButterKnife

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.evnovan.edu.R

@Route(path = "/evnovan/change_pwd")
class ChangePwdActivity : BaseActivity() {

    /**
     * ARouter fills this from the "phone" extra, and it stays null until injection runs in
     * onCreate.
     */
    @JvmField
    @Autowired(name = "phone")
    var phone: String? = null

    /**
     * These getters call findViewById on every access rather than keeping the view.
     */
    private val titleTv get() = findViewById<TextView>(R.id.titleTv)
    private val backIv get() = findViewById<View>(R.id.backIv)
    private val phone_tv get() = findViewById<TextView>(R.id.phone_tv)


    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_pwd)
        setUnbinder(ButterKnife.bind(this))
        // Injection must run before phone is read below, or it is still null.
        ARouter.getInstance().inject(this)


        titleTv.text = "修改登录密码"
        backIv.setOnClickListener { finish() }

        // A null phone is logged and then shows as empty text.
        LogUtils.e(phone)
        phone_tv.text = phone

    }
}
