/*
 * Password reset page with phone, code, new password and repeated password. The confirm button,
 * bound to login_btn, requires all four fields filled and both passwords equal. It then posts
 * phone, code and password through AccountRequest with the activity, and the trailing block shows
 * a reset notice and returns to password login. The code_login_tv link opens code login.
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

import com.blankj.utilcode.util.ToastUtils
import com.evnovan.edu.R
import com.evnovan.edu.activities.LoginAndRegActivity
import app.common.base.http.AccountRequest
import com.evnovan.edu.views.CustomEdtText

class ForgetPwdPresenter(ctx: Context) : BasePresenter(ctx) {

    @BindView(R.id.phone_edt)
    lateinit var phoneEdt: CustomEdtText
    @BindView(R.id.code_edt)
    lateinit var codeEdt: CustomEdtText
    @BindView(R.id.pwd_edt)
    lateinit var pwdEdt: CustomEdtText
    @BindView(R.id.login_btn)
    lateinit var sureBtn: TextView
    @BindView(R.id.again_pwd_edt)
    lateinit var againPwdEdt: CustomEdtText

    override fun createView(parent: ViewGroup?): View {
        val view = LayoutInflater.from(getContext()).inflate(R.layout.presenter_forget_pwd, parent, false)
        setUnbinder(ButterKnife.bind(this, view))
        // Gives the code field a reference to the phone field, as the code login page does.
        codeEdt.phoneView = phoneEdt
        return wrapContentView(view as ViewGroup, null)
    }

    @OnClick(R.id.login_btn, R.id.code_login_tv)
    fun onViewClicked(view: View) {
        val activity = getContext() as LoginAndRegActivity
        when (view.id) {
            R.id.login_btn -> {
                if (!CustomEdtText.allFilled(phoneEdt, codeEdt, pwdEdt, againPwdEdt)) return
                // The match is checked before any request, so "abc1" against "abc2" only shows the
                // mismatch toast.
                if (pwdEdt.value != againPwdEdt.value) {
                    ToastUtils.showShort(R.string.account_pwd_not_same)
                    return
                }
                // Only the first password is sent; againPwdEdt is used solely for the equality
                // check.
                AccountRequest.post("54f34e548c7a732d675f1e4f3e92b8b8",
                        mapOf("phone" to phoneEdt.value, "code" to codeEdt.value, "password" to pwdEdt.value),
                        activity) {
                    ToastUtils.showShort(R.string.account_pwd_reset_done)
                    activity.show(LoginAndRegActivity.LOGIN)
                }
            }
            R.id.code_login_tv -> activity.show(LoginAndRegActivity.CODE_LOGIN)
        }
    }
}
