/*
 * Builds the registration form and submits it. createView inflates and binds the phone, code and
 * password fields and ties the code field to the phone field. A tap on the register button checks
 * that all three are filled before handing their trimmed values to the hosting
 * LoginAndRegActivity.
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

class RegPresenter(ctx: Context) : BasePresenter(ctx) {

    @BindView(R.id.phone_edt)
    lateinit var phoneEdt: CustomEdtText
    @BindView(R.id.code_edt)
    lateinit var codeEdt: CustomEdtText
    @BindView(R.id.pwd_edt)
    lateinit var pwdEdt: CustomEdtText
    @BindView(R.id.reg_btn)
    lateinit var regBtn: TextView
    @BindView(R.id.protocol_tv)
    lateinit var protocolTv: TextView

    override fun createView(parent: ViewGroup?): View {
        val view = LayoutInflater.from(getContext()).inflate(R.layout.presenter_reg, parent, false)
        setUnbinder(ButterKnife.bind(this, view))
        // The code field's get-code label reads its number from this field. Without this link the
        // code field draws no label and acts as a plain input.
        codeEdt.phoneView = phoneEdt
        return wrapContentView(view as ViewGroup, null)
    }

    @OnClick(R.id.reg_btn)
    fun onViewClicked() {
        if (!CustomEdtText.allFilled(phoneEdt, codeEdt, pwdEdt)) return
        // The presenter must be hosted by LoginAndRegActivity, or this cast throws.
        val activity = getContext() as LoginAndRegActivity
        activity.authorize("da0df1701f44446062f7f6b6947c834b",
                mapOf("phone" to phoneEdt.value, "code" to codeEdt.value, "password" to pwdEdt.value))
    }
}
