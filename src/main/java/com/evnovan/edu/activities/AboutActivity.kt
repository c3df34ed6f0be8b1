/*
 * About screen: it binds its views with ButterKnife, sets its title, shows the installed version
 * name through a formatted string and opens protocol 1 from the protocol text. The back icon
 * finishes it, and the companion start launches it from any context.
 */
package com.evnovan.edu.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.evnovan.edu.R

class AboutActivity : BaseActivity() {

    @BindView(R.id.backIv)
    lateinit var backIv: ImageView
    @BindView(R.id.titleTv)
    lateinit var titleTv: TextView
    @BindView(R.id.version_tv)
    lateinit var versionTv: TextView
    @BindView(R.id.copyright)
    lateinit var copyright: TextView
    @BindView(R.id.protocol_tv)
    lateinit var protocolTv: TextView

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        // Handing the unbinder to BaseActivity lets its onDestroy release the bindings.
        setUnbinder(ButterKnife.bind(this))
        titleTv.setText(R.string.account_about)
        // Reads the versionName of this package as installed; the string resource supplies the
        // text around it.
        versionTv.text = getString(R.string.account_version, packageManager.getPackageInfo(packageName, 0).versionName)
        protocolTv.setOnClickListener { ProtocolActivity.openProtocol(1) }
    }

    @OnClick(R.id.backIv)
    fun onViewClicked() {
        finish()
    }
}
