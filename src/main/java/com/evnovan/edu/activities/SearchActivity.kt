/*
 * Searches questions either by a typed keyword or by a photo. Text search runs on the keyboard's
 * search action and fills the result list on this screen. A photo is taken after the permission
 * check, read back in onActivityResult and sent as base64. The raw reply then goes to the
 * search_result route together with the photo's path. SearchCallback hides the progress bar on
 * every outcome, and tapping a result row opens search_detail with its quesId and examName.
 */
package com.evnovan.edu.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import app.camera.CameraHelper
import app.common.base.http.HttpCallback
import app.image.ImageUtil
import app.image.JsonUtils
import app.search.permission.askForWithPermissionCheck
import app.search.permission.onRequestPermissionsResult

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.egbert.rconcise.RConcise
import com.egbert.rconcise.internal.http.Request
import com.evnovan.edu.R
import com.evnovan.edu.bean.CameraBean
import com.evnovan.edu.bean.SearchImgListBean
import com.evnovan.edu.bean.SearchItemBean
import com.evnovan.edu.bean.SearchTxtListBean
import java.io.File

/**
 * One ResultAdapter holds the results for the screen's whole life, and cancel empties it with
 * setList(null).
 */
@Route(path = "/evnovan/search")
class SearchActivity : BaseActivity() {

    @BindView(R.id.title_tv)
    lateinit var titleTv: TextView

    @BindView(R.id.search_edt)
    lateinit var searchEdt: EditText

    @BindView(R.id.search_img_tv)
    lateinit var searchImg: TextView

    @BindView(R.id.result_rv)
    lateinit var resultRv: RecyclerView

    @BindView(R.id.pb)
    lateinit var pb: ProgressBar

    private val adapter = ResultAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        setUnbinder(ButterKnife.bind(this))
        titleTv.setText(R.string.search_title)
        resultRv.layoutManager = LinearLayoutManager(this)
        resultRv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.getItem(position)
            // A missing quesId is sent as 0.
            ARouter.getInstance()
                .build("/evnovan/search_detail")
                .withInt("quesId", bean.quesId ?: 0)
                .withString("examName", bean.examName)
                .navigation(this)
        }
        // Returning true only for IME_ACTION_SEARCH consumes that action, and other actions get
        // the default handling. The text is trimmed, so input of only spaces counts as empty.
        searchEdt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchText(searchEdt.text.toString().trim())
                true
            } else false
        }
    }

    private fun searchText(keyword: String) {
        if (keyword.isEmpty()) {
            ToastUtils.showShort(R.string.search_empty_keyword)
            return
        }
        // Shown before the request. SearchCallback hides it again, which is why each subclass's
        // onSuccess calls super first.
        pb.visibility = View.VISIBLE
        Request.Builder.create("813dc0038318bafcaa6bb405af70372a")
            .client(RConcise.inst().rClient("evnovan_graphql"))
            .setActivity(this)
            .addParams(JsonUtils.toJson(mapOf("keyword" to keyword)))
            .respStrListener(object : SearchCallback() {
                override fun onSuccess(response: String?) {
                    super.onSuccess(response)
                    val bean = JsonUtils.fromJson(response, SearchTxtListBean::class.java)
                    val list = bean.data?.textSearch?.res
                    // A null list means the reply had no data, so the server's message is shown
                    // and the old results stay. An empty list still replaces them.
                    if (list == null) {
                        ToastUtils.showShort(bean.message)
                        return
                    }
                    if (list.isEmpty()) {
                        ToastUtils.showShort(R.string.search_no_result)
                    }
                    adapter.setList(list)
                }
            })
            .post()
    }

    /**
     * 拍照，由askForWithPermissionCheck在获得权限后调用
     */
    fun askFor() {
        // REQUEST_CAMERA lets onActivityResult recognise the result.
        CameraHelper.takePhoto(this, REQUEST_CAMERA)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The photo path comes from the CameraBean singleton, not from the result intent. A null
        // path, another request code or a result other than RESULT_OK is ignored.
        val path = CameraBean.getInstance().path?.path
        if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK && path != null) {
            searchImage(File(path))
        }
    }

    private fun searchImage(photo: File) {
        pb.visibility = View.VISIBLE
        // The image is embedded in the JSON as base64 text.
        Request.Builder.create("a4095f001f4198abc300d8517966a4eb")
            .client(RConcise.inst().rClient("evnovan_graphql"))
            .setActivity(this)
            .addParams(JsonUtils.toJson(mapOf("img" to ImageUtil.fileToBase64(photo))))
            .respStrListener(object : SearchCallback() {
                override fun onSuccess(response: String?) {
                    super.onSuccess(response)
                    val bean = JsonUtils.fromJson(response, SearchImgListBean::class.java)
                    // With no data, only the message is shown. With data but no results, a toast
                    // warns, yet the result screen still opens.
                    if (bean.data == null) {
                        ToastUtils.showShort(bean.message)
                        return
                    }
                    if (bean.data?.imgSearch?.res.isNullOrEmpty()) {
                        ToastUtils.showShort(R.string.search_no_result)
                    }
                    // The whole reply string is passed as an extra together with the photo's
                    // absolute path.
                    ARouter.getInstance()
                        .build("/evnovan/search_result")
                        .withString("img", photo.absolutePath)
                        .withString("result", response)
                        .navigation(this@SearchActivity)
                }
            })
            .post()
    }

    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.back_iv -> finish()
            R.id.search_img_tv -> askForWithPermissionCheck()
            // Cancel empties both the search field and the result list.
            R.id.cancel_tv -> {
                searchEdt.setText("")
                adapter.setList(null)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // After the platform handling, the request code and grant results are forwarded to the
        // permission helper.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * 请求结束时隐藏进度条
     */
    private open inner class SearchCallback : HttpCallback() {
        /**
         * The base onSuccess is not called here. This only hides the bar and leaves parsing to the
         * subclasses.
         */
        override fun onSuccess(response: String?) {
            pb.visibility = View.GONE
        }

        /**
         * Error and failure keep the base handling first and then hide the bar.
         */
        override fun onError(exception: Exception?, desp: String?) {
            super.onError(exception, desp)
            pb.visibility = View.GONE
        }

        override fun onFailure(respCode: Int, desp: String?) {
            super.onFailure(respCode, desp)
            pb.visibility = View.GONE
        }
    }

    private class ResultAdapter : BaseQuickAdapter<SearchItemBean, BaseViewHolder>(R.layout.item_search_result) {
        override fun convert(holder: BaseViewHolder, item: SearchItemBean) {
            // The stem is joined from its text parts, with null parts as empty. The source is
            // passed to search_source as it is, null included.
            holder.setText(R.id.stem_tv, item.examStem?.joinToString("") { it.txt ?: "" })
            holder.setText(R.id.origin_tv, context.getString(R.string.search_source, item.source))
        }
    }

    companion object {
        /**
         * The request code matched in onActivityResult for the camera result.
         */
        const val REQUEST_CAMERA = 4
    }
}
