/*
 * Hosts a two-tab screen whose pages are views built by two presenters and stacked in one
 * container, with a tab click making only that child visible. onCreate sets up the status-bar
 * spacer, binds views, creates the presenters, shows the first tab and, until an agreement
 * preference is stored, a consent dialog whose acceptance leads to a delayed permission check.
 * Image results from onActivityResult are cropped with UCrop, the cropped file is uploaded as a
 * multipart request, and a successful response gives the stored path to the second presenter as
 * the new avatar. Status bar icon color is switched through ROM-specific reflection and the API 23
 * light-status-bar flag.
 */
package com.evnovan.edu

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.camera.CameraHelper
import app.main.permission.askForWithPermissionCheck
import app.main.permission.onRequestPermissionsResult
import app.image.JsonUtils
import app.image.Logger
import app.image.PrefStore
import app.image.RomUtils
import butterknife.ButterKnife
import butterknife.OnClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mobstat.StatService
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.evnovan.edu.activities.BaseActivity
import com.evnovan.edu.activities.ProtocolActivity
import com.evnovan.edu.bean.CameraBean
import com.evnovan.edu.bean.UploadImgModel
import com.evnovan.edu.presenters.BasePresenter
import com.evnovan.edu.presenters.IndexPresenter
import com.evnovan.edu.presenters.PersonalCenterPresenter
import com.egbert.rconcise.internal.ErrorCode
import com.egbert.rconcise.upload.MultiPartBody
import com.egbert.rconcise.upload.RUpload
import com.egbert.rconcise.upload.RUploadManager
import com.egbert.rconcise.upload.listener.IUploadObserver
import com.yalantis.ucrop.UCrop
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions
import qiu.niorgai.StatusBarCompat
import java.io.File
import java.net.URI
import java.net.URISyntaxException

/**
 * Route registers this screen under an ARouter path, and RuntimePermissions lets
 * PermissionsDispatcher generate askForWithPermissionCheck and the two-argument
 * onRequestPermissionsResult imported above.
 */
@Route(path = "/evnovan/main")
@RuntimePermissions
open class MainActivity : BaseActivity() {

    /**
     * Time of the last back press that only showed the toast; starting at 0 means the first press
     * always toasts.
     */
    var preBack = 0L

    /**
     * Two icons per tab: index i*2 is used when tab i is not selected and i*2+1 when it is, so tab
     * 1 uses entries 2 and 3.
     */
    val tabImgIds =
        arrayOf(R.drawable.ic_tab_ques_d, R.drawable.ic_tab_ques, R.drawable.ic_tab_my_d, R.drawable.ic_tab_my)

    /**
     * Assigned in onCreate after views are bound; calling selectTab before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tabs: Array<TextView>

    var mOptions: UCrop.Options = UCrop.Options()

    /**
     * Slot order matches both the container's child order and the tabs array, so one index i
     * serves all three; uploadFile casts slot 1 to PersonalCenterPresenter.
     */
    var presenters = arrayOfNulls<BasePresenter>(2)

    /**
     * These getters call findViewById on every access and only resolve after setContentView.
     */
    private val container get() = findViewById<ViewGroup>(R.id.container)
    private val statusBar get() = findViewById<View>(R.id.statusBar)
    private val quesTab get() = findViewById<TextView>(R.id.quesTab)
    private val myTab get() = findViewById<TextView>(R.id.myTab)

    /**
     * Waits one second on the main thread, then shows the hint dialog if any of the three
     * permissions is still denied; the dialog's button starts the actual request.
     */
    private fun checkPermissions() {
        Handler().postDelayed({
            if (ContextCompat.checkSelfPermission(
                    this@MainActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_DENIED || ContextCompat.checkSelfPermission(
                    this@MainActivity, Manifest.permission.READ_PHONE_STATE
                ) == PackageManager.PERMISSION_DENIED || ContextCompat.checkSelfPermission(
                    this@MainActivity, Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_DENIED
            ) {
                permissionHintDialog()
            }
        }, 1000)
    }

    private fun showProtocolDialog() {
        // A stored 0 (also the default) means the agreement was not accepted yet; pressing agree
        // stores 1, so later launches skip the dialog.
        val pref = PrefStore.getPreference(this, PrefStore.PREF_PROTOCOL, 0) as Int
        if (pref == 0) {
            // Posting defers building the dialog until the current onCreate pass has finished.
            Handler().post {
                val dialog = androidx.appcompat.app.AlertDialog.Builder(this@MainActivity).setTitle("用户协议与隐私政策")
                    .setMessage(
                        "为了更好的为您提供服务，请您仔细阅读并同意本应用的用户协议及隐私政策"
                    )
                    .setPositiveButton("同意", DialogInterface.OnClickListener { _, _ ->
                        PrefStore.put(this@MainActivity, PrefStore.PREF_PROTOCOL, 1)
                        checkPermissions()
                    })
                    .setNeutralButton("隐私政策", null)
                    .setNegativeButton("用户协议", null)
                    .setCancelable(false)
                    .create()
                dialog.show()

                // getButton only returns buttons after show(), so these lookups must follow it;
                // listeners set directly on the buttons do not dismiss the dialog, so opening
                // either document leaves it open.
                val agreementBtn = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                val agreeBtn = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                val privacyBtn = dialog.getButton(DialogInterface.BUTTON_NEUTRAL)
                agreementBtn.setOnClickListener { ProtocolActivity.openProtocol(1) }
                privacyBtn.setOnClickListener { ProtocolActivity.openProtocol(2) }

                // The casts assume the dialog's button bar is a LinearLayout; weight 1 on all
                // three buttons gives them equal widths.
                val agreeLp = agreeBtn.layoutParams as LinearLayout.LayoutParams
                agreeLp.weight = 1f
                agreeBtn.layoutParams = agreeLp

                val agreementLp = agreementBtn.layoutParams as LinearLayout.LayoutParams
                agreementLp.weight = 1f
                agreementBtn.layoutParams = agreementLp

                val privacyLp = privacyBtn.layoutParams as LinearLayout.LayoutParams
                privacyLp.weight = 1f
                privacyBtn.layoutParams = privacyLp
            }
        }
    }

    /**
     * Shows container child index and hides the others, switching icons and text colors to match,
     * then asks every presenter, not just the selected one, to refresh.
     */
    private fun selectTab(index: Int) {
        tabs.forEachIndexed { i, tv ->
            if (i == index) {
                container.getChildAt(i).visibility = View.VISIBLE
                tv.setCompoundDrawablesWithIntrinsicBounds(0, tabImgIds[i * 2 + 1], 0, 0)
                tv.setTextColor(ContextCompat.getColor(this, R.color.color_333))
            } else {
                container.getChildAt(i).visibility = View.GONE
                tv.setCompoundDrawablesWithIntrinsicBounds(0, tabImgIds[i * 2], 0, 0)
                tv.setTextColor(ContextCompat.getColor(this, R.color.color_999))
            }
        }
        // The spacer above the content is hidden only while tab 1 is selected.
        statusBar.visibility = if (index == 1) View.GONE else View.VISIBLE

        presenters.forEach {
            it?.refresh()
        }
    }

    /**
     * Expects a file URI string such as the UCrop output; a URISyntaxException is printed and
     * nothing is uploaded.
     */
    private fun uploadFile(uri: String) {
        RUploadManager.inst().init(EvnoVanApp.getInstance())

        val body = MultiPartBody()
        // A text part is sent together with the file part added below.
        body.addPart(MultiPartBody.createPart("evnovan", "bucketName"))

        try {
            val file = File(URI(uri))
            body.addPart(MultiPartBody.createPart(file, "file").dispositionFilename(file.name))

            // The relative path is sent through the client registered under the key given to
            // rClientKey.
            RUpload.Builder.create("upload/website/file")
                .rClientKey("evnovan")
                .multiPartBody(body)
                .uploadObserver(object : IUploadObserver {
                    // Cancel, start, progress and pause are ignored; only errors are logged and
                    // only success has an effect.
                    override fun onCancel(code: ErrorCode) {
                    }

                    override fun onError(requestCode: Int, code: ErrorCode, msg: String) {
                        Logger.log(msg)
                    }

                    override fun onSuccess(requestCode: Int, resp: String) {
                        // Only a status of 200 counts; bucket "b" and object "x.jpg" give
                        // "b/x.jpg", passed with the local URI to the personal presenter.
                        val model = JsonUtils.fromJson(resp, UploadImgModel::class.java)
                        if (model.status == 200) {
                            (presenters[1] as PersonalCenterPresenter).updateAvatar(model.bucketName + File.separator + model.objectName, uri)
                        }
                    }

                    override fun onFailure(requestCode: Int, code: ErrorCode, i: Int, msg: String) {
                        Logger.log(msg)
                    }

                    override fun onStart(requestCode: Int, totalSize: Long) {
                    }

                    override fun onProgress(requestCode: Int, progress: Int, netSpeed: String, totalSize: Long) {
                    }

                    override fun onPause(requestCode: Int) {
                    }
                })
                .upload()
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }

    }


    private fun setStatusBarColor(statusColor: Int) {
        statusBar?.setBackgroundColor(statusColor)
    }

    /**
     * The three blocks are independent checks rather than else-if, so on a matching ROM running
     * API 23 or later both the ROM reflection and the system flag are applied; any reflection
     * failure is printed and skipped.
     */
    override fun setDarkStatusBar(dark: Boolean) {
        if (RomUtils.isMiui()) { // 修改 MIUI 状态栏颜色
            try {
                val clazz = window.javaClass
                val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
                // The field is static, so the object passed to getInt is ignored as receiver.
                val darkModeFlag = field.getInt(layoutParams)
                val extraFlagField = clazz.getMethod("setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                if (dark) {
                    // setExtraFlags takes a value and a mask: passing the flag as both sets it,
                    // passing 0 with the flag as mask clears it.
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag) //黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag)//清除黑色字体
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (RomUtils.isMeizu()) {
            try {
                val wmLayoutParams = window.attributes
                val darkFlag = WindowManager.LayoutParams::class.java
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
                val meizuFlags = WindowManager.LayoutParams::class.java
                    .getDeclaredField("meizuFlags")
                darkFlag.isAccessible = true
                meizuFlags.isAccessible = true
                // Example: with meizuFlags 0b0100 and bit 0b0010, dark gives 0b0110 and light
                // gives 0b0100 again.
                val bit = darkFlag.getInt(null)
                var value = meizuFlags.getInt(wmLayoutParams)
                if (dark) {
                    value = value or bit
                } else {
                    value = value and bit.inv()
                }
                meizuFlags.setInt(wmLayoutParams, value)
                // Reassigning the attributes is what makes the window apply the changed flags.
                window.attributes = wmLayoutParams
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (dark) {
                // The light-status-bar flag draws dark icons; the else branch resets visibility to
                // 0, which also drops LAYOUT_FULLSCREEN.
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            } else {
                window.decorView.systemUiVisibility = 0
            }
        }

    }


    @NeedsPermission(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.CAMERA
    )
    /**
     * Runs only through the generated askForWithPermissionCheck once all three permissions are
     * granted.
     */
    fun askFor() {
        Logger.log("permission")
    }

    @OnPermissionDenied(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.CAMERA
    )
    fun onDenied() {
        ToastUtils.showLong(R.string.permission_prompt)
    }

    @OnShowRationale(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.CAMERA
    )
    /**
     * Shows the prompt and continues the request at once, without waiting for the user.
     */
    fun showRationale(request: PermissionRequest) {
        ToastUtils.showLong(R.string.permission_prompt)
        request.proceed()
    }

    @OnNeverAskAgain(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.CAMERA
    )
    fun onNeverAskAgain() {
        ToastUtils.showLong(R.string.permission_prompt_never)
    }

    /**
     * ButterKnife attaches this to both tab views when bind runs in onCreate.
     */
    @OnClick(R.id.quesTab, R.id.myTab)
    fun click(view: View) {
        when (view.id) {
            R.id.quesTab -> {
                selectTab(0)
            }
            R.id.myTab -> {
                selectTab(1)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the results to the generated dispatcher, which then calls askFor, onDenied or
        // onNeverAskAgain.
        onRequestPermissionsResult(requestCode, grantResults)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The camera path must be non-null here; the crop result is written back to the
                // same URI at 16:9, at most 300x300 pixels.
                4 -> {
                    val camera = CameraBean.getInstance()
                    val sourceUri = camera.path
                    val destinationUri = sourceUri!!
                    UCrop.of(sourceUri, destinationUri)
                        .withAspectRatio(16f, 9f)
                        .withMaxResultSize(300, 300)
                        .start(this)
                }
                // The picked URI from the intent is cropped into a new file from CameraHelper with
                // no fixed aspect ratio.
                5 -> {
                    data?.let {
                        val selectedUri = it.data
                        val destinationFileName = CameraHelper.createCropImageUri().path
                        if (selectedUri != null) {
                            UCrop.of(selectedUri, Uri.fromFile(File(destinationFileName)))
                                .withMaxResultSize(300, 300).start(this)
                        }
                    }
                }

                UCrop.REQUEST_CROP -> {
                    val output = data?.let { UCrop.getOutput(it) }
                    // The crop's output URI, when present, is uploaded.
                    output?.let { uploadFile(it.toString()) }
                }

                UCrop.RESULT_ERROR -> {
                    ToastUtils.showShort(R.string.camera_crop_error)
                }

            }
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == UCrop.RESULT_ERROR) ToastUtils.showShort(R.string.camera_crop_error)
    }


    override fun onBackPressed() {
        val time = System.currentTimeMillis()
        // Press at 10000 ms toasts; a second at 11200 (1200 ms later) exits, while one at 12000
        // (2000 ms later) toasts again and resets the time.
        if (time - preBack <= 1500) {
            super.onBackPressed()
        } else {
            preBack = time
            ToastUtils.showShort(R.string.back_again)
        }
    }

    /**
     * Order matters: the layout must be set before the view getters work, presenters must exist
     * before their views are added, and tabs must be set before selectTab.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // 百度统计
        StatService.setAuthorizedState(this, true)
        StatService.start(this)

        // The status bar becomes translucent so content draws under it, and the spacer's height is
        // set to the bar's height to push content below.
        StatusBarCompat.translucentStatusBar(this, true)
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BarUtils.getStatusBarHeight())
        statusBar.layoutParams = layoutParams
        // Requests dark icons over a white spacer.
        setViewColorStatusBar(true, Color.WHITE)

        unbinder = ButterKnife.bind(this)

        presenters[0] = IndexPresenter(this)
        presenters[1] = PersonalCenterPresenter(this)

        container.addView(presenters[0]?.createView(container))
        container.addView(presenters[1]?.createView(container))

        tabs = arrayOf(quesTab, myTab)

        // show the first tab by default
        selectTab(0)

        showProtocolDialog()
    }

    override fun onDestroy() {
        // Each presenter is destroyed after the base class teardown.
        super.onDestroy()
        presenters.forEach {
            it?.destroy()
        }
    }

    /**
     * The check before show matters because this runs from a delayed callback that can fire after
     * the activity is finishing or destroyed.
     */
    open fun permissionHintDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.permission_prompt))
            .setIcon(R.mipmap.ic_launcher_round)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.sure)) { dialog, _ ->
                dialog.dismiss()
                askForWithPermissionCheck()
            }

        val dialog = builder.create()

        if (!isFinishing && !isDestroyed) {
            dialog.show()
        }
    }


    /**
     * @param isShow 状态栏的显示状态
     */
    fun setStatusBarVisible(isShow: Boolean) {
        statusBar.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * 状态栏与View同色，这样状态栏相当于View的背景
     *
     * @param isLight        是否为亮色
     * @param statusBarColor View背景色
     */
    fun setViewColorStatusBar(isLight: Boolean, statusBarColor: Int) {
        // Where none of the three icon-color mechanisms applies, the spacer is set to light gray
        // and the requested color is ignored.
        if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M || RomUtils.isMiui() || RomUtils.isMeizu())) {
            setStatusBarColor(Color.LTGRAY)
        } else {
            setDarkStatusBar(isLight)
            setStatusBarColor(statusBarColor)
        }

    }


}
