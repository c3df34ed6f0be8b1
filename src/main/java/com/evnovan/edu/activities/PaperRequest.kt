/*
 * Wraps one POST on the evnovan_graphql client. The params are sent as JSON, the reply string is
 * parsed into the given model type, and pick extracts the wanted part. onSuccess, onError and
 * onFailure each end by calling onReply once, after any toast, so callers only need to test the
 * value for null.
 */
package com.evnovan.edu.activities

import android.app.Activity

import app.image.JsonUtils

import com.blankj.utilcode.util.ToastUtils
import com.evnovan.edu.R
import com.evnovan.edu.bean.BaseModel
import app.common.base.http.HttpCallback
import com.egbert.rconcise.RConcise
import com.egbert.rconcise.internal.http.Request

/**
 * Sends one of the paper operations. onReply gets what pick takes from the reply, or null
 * when the request fails or the reply lacks it (then the server's message is shown).
 */
object PaperRequest {

    fun <T : BaseModel, R> post(activity: Activity, op: String, params: Map<String, Any?>, type: Class<T>,
                                pick: (T) -> R?, onReply: (R?) -> Unit) {
        Request.Builder.create(op)
            .client(RConcise.inst().rClient("evnovan_graphql"))
            .setActivity(activity)
            .addParams(JsonUtils.toJson(params))
            .respStrListener(object : HttpCallback() {
                override fun onSuccess(response: String?) {
                    // The value stays null if parsing or pick throws. The catch then shows the
                    // error toast and onReply(null) follows, with no second message.
                    var value: R? = null
                    try {
                        val result = JsonUtils.fromJson(response, type)
                        value = pick(result)
                        if (value == null) ToastUtils.showShort(result.message)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtils.showShort(R.string.prompt_error_data)
                    }
                    onReply(value)
                }

                override fun onError(exception: Exception?, desp: String?) {
                    // The base handling runs first, and the caller still receives null.
                    super.onError(exception, desp)
                    onReply(null)
                }

                override fun onFailure(respCode: Int, desp: String?) {
                    super.onFailure(respCode, desp)
                    onReply(null)
                }
            })
            .post()
    }
}
