/*
 * Personal centre page. It shows the cache size, nickname, avatar and log-out button, and routes
 * its rows to about, protocol, settings, password change, avatar, nickname and log-out actions.
 * refresh recomputes the cache size. When logged in it fetches the account through AccountRequest
 * and passes it to showUser; when logged out it shows the login prompt. An observer on the host
 * lifecycle calls refresh on each start that follows a stop. Choosing an avatar hands off to
 * camera or album with request codes 4 and 5, and updateAvatar saves the uploaded path.
 */
package com.evnovan.edu.presenters

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import app.camera.CameraHelper
import app.image.FileUtils
import app.image.ImageUtil
import app.image.JsonUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.egbert.rconcise.RConcise
import com.egbert.rconcise.internal.http.Request
import com.evnovan.edu.EvnoVanApp
import com.evnovan.edu.R
import com.evnovan.edu.activities.AboutActivity
import com.evnovan.edu.activities.LoginAndRegActivity
import com.evnovan.edu.activities.ProtocolActivity
import com.evnovan.edu.bean.AccountModel
import com.evnovan.edu.bean.SetAvator
import com.evnovan.edu.dialog.ChangeNicknameDialog
import com.evnovan.edu.dialog.LogoutDialog
import app.common.base.http.AccountRequest
import app.common.base.http.HttpCallback

class PersonalCenterPresenter(ctx: Context) : BasePresenter(ctx) {

    @BindView(R.id.linl2)
    lateinit var changePwdLl: LinearLayout
    @BindView(R.id.linl3)
    lateinit var aboutLl: LinearLayout
    @BindView(R.id.linl4)
    lateinit var clearCacheLl: LinearLayout
    @BindView(R.id.avater_iv)
    lateinit var headIv: ImageView
    @BindView(R.id.nick_name)
    lateinit var nickName: TextView
    @BindView(R.id.logout_btn)
    lateinit var logoutBtn: TextView
    @BindView(R.id.clear_tv)
    lateinit var clearTv: TextView

    /**
     * Set on ON_STOP and never cleared. The first start therefore does not refresh, and every
     * start after any stop does.
     */
    private var stopped = false

    override fun createView(parent: ViewGroup?): View {
        val view = LayoutInflater.from(getContext()).inflate(R.layout.presenter_personal_center, parent, false)
        setUnbinder(ButterKnife.bind(this, view))
        // Coming back from login, settings or log-off shows the account as it is now
        (getContext() as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) stopped = true
            if (event == Lifecycle.Event.ON_START && stopped) refresh()
        })
        return wrapContentView(view as ViewGroup, null)
    }

    override fun refresh() {
        // The size is read before the login check, so it updates even when logged out.
        clearTv.text = FileUtils.getFormattedSize(getContext()!!.cacheDir.path)
        if (!EvnoVanApp.isLoggedIn()) {
            showUser(null)
            return
        }
        // Sends no parameters. The safe cast passes null when the context is not an Activity.
        AccountRequest.post("99fd2101130af826a2c74d94086dc917", emptyMap(), getContext() as? Activity) {
            showUser(it)
        }
    }

    private fun showUser(user: AccountModel.User?) {
        // A null user shows the login prompt text in place of a nickname.
        nickName.text = user?.nickname ?: getContext()!!.getString(R.string.account_login_prompt)
        // Log-out is offered only while an account is shown.
        logoutBtn.visibility = if (user == null) View.GONE else View.VISIBLE
        ImageUtil.loadCircleImage(getContext()!!, headIv, user?.avatar, R.drawable.ic_zhanwei)
    }

    /** Saves the uploaded picture (path on the server) as the avatar and shows the local copy */
    fun updateAvatar(path: String, localUri: String) {
        // Sends the server path under "avatar" through the evnovan_graphql client. The local copy
        // is shown only when result.ok is true; otherwise result.error is shown as a toast.
        Request.Builder.create("ddef9eda734ba676ef96635fe03cb165")
                .client(RConcise.inst().rClient("evnovan_graphql"))
                .setActivity(getContext() as Activity)
                .addParams(JsonUtils.toJson(mapOf("avatar" to path)))
                .respStrListener(object : HttpCallback() {
                    override fun onSuccess(response: String?) {
                        val result = JsonUtils.fromJson(response, SetAvator::class.java)
                        if (result.ok) {
                            ImageUtil.loadCircleImage(getContext()!!, headIv, localUri, R.drawable.ic_zhanwei)
                        } else {
                            ToastUtils.showShort(result.error)
                        }
                    }
                })
                .post()
    }

    private fun chooseAvatar() {
        val activity = getContext() as Activity
        AlertDialog.Builder(activity)
                .setItems(arrayOf(activity.getString(R.string.account_avatar_camera),
                        activity.getString(R.string.account_avatar_album))) { _, which ->
                    // MainActivity crops and uploads the results of requests 4 and 5
                    if (which == 0) CameraHelper.takePhoto(activity, 4) else CameraHelper.openAlbum(activity, 5)
                }
                .show()
    }

    private fun clearCache() {
        val cache = getContext()!!.cacheDir.path
        // The size is recomputed after clearing, so the label shows what remains.
        FileUtils.clearDirectory(cache)
        clearTv.text = FileUtils.getFormattedSize(cache)
        ToastUtils.showShort(R.string.account_cache_cleared)
    }

    @OnClick(R.id.linl2, R.id.linl3, R.id.linl4, R.id.avater_iv, R.id.nick_name, R.id.logout_btn, R.id.linl5, R.id.linl)
    fun onViewClick(view: View) {
        val ctx = getContext()!!
        // About, cache and protocol work while logged out. Every other bound view opens
        // LoginAndRegActivity until the user is logged in.
        when (view.id) {
            R.id.linl3 -> AboutActivity.start(ctx)
            R.id.linl4 -> clearCache()
            R.id.linl5 -> ProtocolActivity.openProtocol(2)
            else -> if (!EvnoVanApp.isLoggedIn()) {
                LoginAndRegActivity.start(ctx)
            } else when (view.id) {
                R.id.linl -> ARouter.getInstance().build("/evnovan/setting").navigation()
                // Passes the stored phone as the "phone" extra of the password change route.
                R.id.linl2 -> ARouter.getInstance().build("/evnovan/change_pwd")
                        .withString("phone", EvnoVanApp.getPhone())
                        .navigation()
                R.id.avater_iv -> chooseAvatar()
                // The dialog's callback writes the new nickname straight into the label without
                // fetching the account again.
                R.id.nick_name -> ChangeNicknameDialog(ctx, nickName.text.toString()) { nickName.text = it }.show()
                // After EvnoVanApp.logout, showUser(null) switches the page to its logged-out look
                // without a request.
                R.id.logout_btn -> LogoutDialog(ctx) {
                    EvnoVanApp.logout()
                    showUser(null)
                }.show()
            }
        }
    }
}
