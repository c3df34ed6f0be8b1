/*
 * Password login page hosted by LoginAndRegActivity. createView inflates and binds the phone and
 * password form and wraps it without an error view. The login button passes phone and password to
 * the activity's authorize once both fields are filled. The two links switch the activity to code
 * login or to password reset.
 */
package com.evnovan.edu.presenters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.evnovan.edu.R
import com.evnovan.edu.activities.LoginAndRegActivity
import com.evnovan.edu.views.CustomEdtText

class LoginPresenter(ctx: Context) : BasePresenter(ctx) {

    @BindView(R.id.pwdEdt)
    lateinit var pwdEdt: CustomEdtText
    @BindView(R.id.phoneEdt)
    lateinit var phoneEdt: CustomEdtText
    @BindView(R.id.loginBtn)
    lateinit var loginBtn: TextView
    @BindView(R.id.protocol_tv)
    lateinit var protocolTv: TextView

    override fun createView(parent: ViewGroup?): View {
        val view = LayoutInflater.from(getContext()).inflate(R.layout.presenter_login, parent, false)
        setUnbinder(ButterKnife.bind(this, view))
        return wrapContentView(view as ViewGroup, null)
    }

    @OnClick(R.id.loginBtn, R.id.codeLoginTv, R.id.forgetPwdTv)
    fun onViewClicked(view: View) {
        val activity = getContext() as LoginAndRegActivity
        when (view.id) {
            // An incomplete form sends nothing, and the cast above requires the host to be a
            // LoginAndRegActivity.
            R.id.loginBtn -> if (CustomEdtText.allFilled(phoneEdt, pwdEdt)) {
                activity.authorize("06ab2d3c8da0979226bb5e4e9ca74e7f",
                        mapOf("phone" to phoneEdt.value, "password" to pwdEdt.value))
            }
            R.id.codeLoginTv -> activity.show(LoginAndRegActivity.CODE_LOGIN)
            R.id.forgetPwdTv -> activity.show(LoginAndRegActivity.FORGET_PWD)
        }
    }
}
