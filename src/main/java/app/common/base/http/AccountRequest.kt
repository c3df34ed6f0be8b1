/*
 * Sends account operations over the GraphQL client and turns each answer into an AccountModel.
 * post shows the optional loading dialog, builds the request with the parameter map serialized to
 * JSON, and attaches an HttpCallback subclass. Each of its three outcomes dismisses that dialog;
 * errors and failures first let the base class show their message.
 */
package app.common.base.http

import android.app.Activity
import android.app.Dialog
import app.image.JsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.egbert.rconcise.RConcise
import com.egbert.rconcise.internal.http.Request
import com.evnovan.edu.R
import com.evnovan.edu.bean.AccountModel
import com.google.gson.JsonSyntaxException

object AccountRequest {

    /**
     * Posts an account operation. onOk gets the user of the answer; an answer without one shows the
     * server's message. The loading dialog, if given, shows until the answer arrives.
     */
    fun post(op: String, params: Map<String, Any?>, activity: Activity?, loading: Dialog? = null,
             onOk: (AccountModel.User) -> Unit) {
        // Shown before the request is built; each of the three callbacks below dismisses it.
        loading?.show()
        val builder = Request.Builder.create(op)
                .client(RConcise.inst().rClient("evnovan_graphql"))
                .addParams(JsonUtils.toJson(params))
                .respStrListener(object : HttpCallback() {
                    override fun onSuccess(response: String?) {
                        loading?.dismiss()
                        try {
                            val model = JsonUtils.fromJson(response, AccountModel::class.java)
                            // let returns Unit, which is not null, so the elvis branch runs only
                            // when data is null; then the server's message is shown instead of
                            // calling onOk.
                            model.data?.let(onOk) ?: ToastUtils.showShort(model.message)
                        } catch (e: JsonSyntaxException) {
                            // A malformed answer shows a generic data error instead of escaping
                            // the callback.
                            ToastUtils.showShort(R.string.prompt_error_data)
                        }
                    }

                    override fun onError(exception: Exception?, desp: String?) {
                        super.onError(exception, desp)
                        loading?.dismiss()
                    }

                    override fun onFailure(respCode: Int, desp: String?) {
                        super.onFailure(respCode, desp)
                        loading?.dismiss()
                    }
                })
        activity?.let { builder.setActivity(it) }
        builder.post()
    }
}
