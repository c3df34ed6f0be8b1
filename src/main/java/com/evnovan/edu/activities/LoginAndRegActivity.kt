/*
 * Hosts four forms, indexed LOGIN to FORGET_PWD, in one container, and each form is made by its
 * own presenter. show creates a form's presenter and view the first time that index is requested
 * and adds the view to the container. It then hides all the other forms, so a form keeps its input
 * across switches. The switch link moves only between LOGIN and REG. onDestroy dismisses the
 * loading dialog and destroys each presenter that was created.
 */
package com.evnovan.edu.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import app.common.base.http.AccountRequest

import com.evnovan.edu.EvnoVanApp
import com.evnovan.edu.R
import com.evnovan.edu.dialog.LoadingAuthDialog
import com.evnovan.edu.presenters.BasePresenter
import com.evnovan.edu.presenters.CodeLoginPresenter
import com.evnovan.edu.presenters.ForgetPwdPresenter
import com.evnovan.edu.presenters.LoginPresenter
import com.evnovan.edu.presenters.RegPresenter

class LoginAndRegActivity : BaseActivity() {

    @BindView(R.id.back_iv)
    lateinit var backIv: ImageView
    @BindView(R.id.switch_tv)
    lateinit var switchTv: TextView
    @BindView(R.id.container)
    lateinit var container: FrameLayout

    // One form per index (LOGIN...FORGET_PWD); a form's view is made on first use and kept
    private val presenters = arrayOfNulls<BasePresenter>(4)
    private val views = arrayOfNulls<View>(4)
    private var current = LOGIN

    /**
     * Lazy, so the dialog is built only when something first touches it. The dismiss() in
     * onDestroy therefore builds it if it was never used.
     */
    val loading by lazy { LoadingAuthDialog(this) }

    companion object {
        const val LOGIN = 0
        const val CODE_LOGIN = 1
        const val REG = 2
        const val FORGET_PWD = 3

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, LoginAndRegActivity::class.java)
            // Starting an activity from a non-Activity context, such as the application, needs
            // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_and_reg)
        setUnbinder(ButterKnife.bind(this))
        show(LOGIN)
    }

    fun show(index: Int) {
        // index must be 0..3, or presenters[index] throws. LOGIN (0) reaches the else branch
        // below.
        if (presenters[index] == null) {
            val presenter = when (index) {
                CODE_LOGIN -> CodeLoginPresenter(this)
                REG -> RegPresenter(this)
                FORGET_PWD -> ForgetPwdPresenter(this)
                else -> LoginPresenter(this)
            }
            presenters[index] = presenter
            views[index] = presenter.createView(container).also {
                // The safe call skips forms that have no protocol_tv. Any form that has one opens
                // protocol 1.
                it.findViewById<View>(R.id.protocol_tv)?.setOnClickListener { ProtocolActivity.openProtocol(1) }
                container.addView(it)
            }
        }
        // Runs on every call, even for a form that already exists. Views not yet created are null
        // and skipped, and only the requested view is left visible.
        views.forEachIndexed { i, view -> view?.visibility = if (i == index) View.VISIBLE else View.GONE }
        current = index
        switchTv.setText(if (index == REG) R.string.account_login else R.string.account_reg)
    }

    /**
     * Posts a login or register operation with the loading shown; the signed-in user is kept (later
     * requests carry the token) and the screen closes.
     */
    fun authorize(op: String, params: Map<String, Any?>) {
        AccountRequest.post(op, params, this, loading) {
            // A missing token, user id or phone is passed as an empty string, not null.
            EvnoVanApp.login(it.token ?: "", it.userId ?: "", it.phone ?: "")
            finish()
        }
    }

    @OnClick(R.id.back_iv, R.id.switch_tv)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.back_iv -> finish()
            // From any form other than REG, including code login and forgotten password, the link
            // goes to REG. From REG it goes back to LOGIN.
            R.id.switch_tv -> show(if (current == REG) LOGIN else REG)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        loading.dismiss()
        presenters.forEach { it?.destroy() }
    }
}
