/*
 * Shows either the user agreement or the privacy policy in a WebView, chosen by the integer "type"
 * extra. openProtocol starts the screen through ARouter. onCreate builds the WebView in code,
 * places it in the container below the title bar, sets the matching title and loads the page from
 * under the server URL. onDestroy detaches the clients, blanks the view and destroys it.
 */
package com.evnovan.edu.activities

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView

import butterknife.ButterKnife
import butterknife.OnClick

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evnovan.edu.R

@Route(path = "/evnovan/protocol")
class ProtocolActivity : BaseActivity() {

    private var webView: WebView? = null

    companion object {
        // Opens this screen; type 1 shows the user agreement, any other value the privacy policy
        fun openProtocol(type: Int) {
            ARouter.getInstance().build("/evnovan/protocol")
                    .withInt("type", type)
                    .navigation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_protocol)
        super.onCreate(savedInstanceState)
        setUnbinder(ButterKnife.bind(this))

        // On API 22 and below the WebView gets a context made from an empty Configuration instead
        // of the activity itself.
        webView = WebView(if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) this else createConfigurationContext(Configuration()))
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // A top margin equal to the title bar height starts the page below that bar.
        params.topMargin = resources.getDimensionPixelSize(R.dimen.common_title_height)
        webView!!.layoutParams = params
        val container = findViewById<FrameLayout>(R.id.container)
        container?.addView(webView)

        // A missing extra defaults to 1, the user agreement.
        val type = intent.getIntExtra("type", 1)
        val titleTv = findViewById<TextView>(R.id.titleTv)
        titleTv.setText(if(type == 1) R.string.protocol_title else R.string.protocol_title_privacy)


        // For example, type 2 loads server_url followed by "app/personal.htm".
        webView?.loadUrl(getString(R.string.server_url) + if (type == 1) "app/index.htm" else "app/personal.htm")
        webView?.settings?.javaScriptEnabled = true

    }

    override fun onDestroy() {
        super.onDestroy()
        if (webView != null) {
            webView?.webViewClient = null
            webView?.webChromeClient = null
            webView?.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            webView?.clearHistory()
            webView?.destroy()
            webView = null
        }
    }

    @OnClick(R.id.backIv)
    fun onViewClicked() {
        finish()
    }

}
