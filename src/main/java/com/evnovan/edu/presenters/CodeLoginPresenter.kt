/*
 * Phone-and-code login page hosted by LoginAndRegActivity. createView inflates and binds the form,
 * gives the code field a reference to the phone field, and wraps the form without an error view. A
 * tap on the login button passes phone and code to the activity's authorize, but only when both
 * fields are filled. The text link switches the activity to the password login page. The host
 * context must be a LoginAndRegActivity, because the click handler casts to it.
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

class CodeLoginPresenter(ctx: Context) : BasePresenter(ctx) {

    @BindView(R.id.phone_edt)
    lateinit var phoneEdt: CustomEdtText
    @BindView(R.id.code_edt)
    lateinit var codeEdt: CustomEdtText
    @BindView(R.id.login_btn)
    lateinit var loginBtn: TextView
    @BindView(R.id.login_tv)
    lateinit var loginTv: TextView
    @BindView(R.id.protocol_tv)
    lateinit var protocolTv: TextView

    override fun createView(parent: ViewGroup?): View {
        val view = LayoutInflater.from(getContext()).inflate(R.layout.presenter_code_login, parent, false)
        setUnbinder(ButterKnife.bind(this, view))
        codeEdt.phoneView = phoneEdt
        return wrapContentView(view as ViewGroup, null)
    }

    @OnClick(R.id.login_btn, R.id.login_tv)
    fun onViewClicked(view: View) {
        val activity = getContext() as LoginAndRegActivity
        when (view.id) {
            // When allFilled returns false, no request is made.
            R.id.login_btn -> if (CustomEdtText.allFilled(phoneEdt, codeEdt)) {
                activity.authorize("259fc3b7c5476f16dec446f8d6d073e8",
                        mapOf("phone" to phoneEdt.value, "code" to codeEdt.value))
            }
            R.id.login_tv -> activity.show(LoginAndRegActivity.LOGIN)
        }
    }
}
