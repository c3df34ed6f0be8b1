/*
 * Base string listener for requests. Success does nothing; errors and failures toast the
 * description, or a generic error text when it is null or empty. Subclasses call super to keep
 * that toast.
 */
package app.common.base.http

import com.blankj.utilcode.util.ToastUtils
import com.egbert.rconcise.listener.IRespListener
import com.evnovan.edu.R

/**
 * String callback of the app's requests; errors and failures show their message.
 */
open class HttpCallback : IRespListener<String> {

    override fun onSuccess(response: String?) {
    }

    override fun onError(exception: Exception?, desp: String?) {
        if (desp.isNullOrEmpty()) ToastUtils.showShort(R.string.error_view) else ToastUtils.showShort(desp)
    }

    override fun onFailure(respCode: Int, desp: String?) {
        if (desp.isNullOrEmpty()) ToastUtils.showShort(R.string.error_view) else ToastUtils.showShort(desp)
    }
}
