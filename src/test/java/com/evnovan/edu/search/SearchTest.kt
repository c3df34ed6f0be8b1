package com.evnovan.edu.search

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evnovan.edu.AppTest
import com.evnovan.edu.R
import com.evnovan.edu.activities.SearchActivity
import com.evnovan.edu.activities.SearchDetailActivity
import com.evnovan.edu.activities.SearchResultForImgActivity
import com.evnovan.edu.bean.CameraBean
import com.evnovan.edu.bean.SearchImgListBean
import app.image.JsonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SearchTest : AppTest() {

    private fun launch(): SearchActivity {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        idle()
        return activity
    }

    private fun search(activity: SearchActivity, text: String) {
        val edt = activity.findViewById<EditText>(R.id.search_edt)
        edt.setText(text)
        // the request starts at once; its answer waits for the main looper
        edt.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /** utilcodex shows its text in the toast's own view */
    private fun toastText(): String? {
        val view = ShadowToast.getLatestToast()?.view ?: return ShadowToast.getTextOfLatestToast()
        return (view as? TextView ?: view.findViewById(android.R.id.message))?.text?.toString()
    }

    private fun results(activity: SearchActivity) = activity.findViewById<RecyclerView>(R.id.result_rv)

    @Test
    fun textSearchListsMatchesAndOpensDetail() {
        val activity = launch()
        val pb = activity.findViewById<ProgressBar>(R.id.pb)
        search(activity, "条约")
        assertEquals(View.VISIBLE, pb.visibility)
        awaitMain { pb.visibility == View.GONE }
        val rv = results(activity)
        assertEquals(2, rv.adapter!!.itemCount)
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 1920)
        val first = rv.getChildAt(0)
        assertTrue(first.findViewById<TextView>(R.id.stem_tv).text.contains("条约"))
        assertEquals("来源：中国近代史纲要自学考试", first.findViewById<TextView>(R.id.origin_tv).text.toString())

        first.performClick()
        idle()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SearchDetailActivity::class.java.name, next.component!!.className)
        assertEquals(10002, next.getIntExtra("quesId", 0))

        activity.findViewById<View>(R.id.cancel_tv).performClick()
        idle()
        assertEquals("", activity.findViewById<EditText>(R.id.search_edt).text.toString())
        assertEquals(0, rv.adapter!!.itemCount)
    }

    @Test
    fun wordInNoQuestionAndEmptyBoxFindNothing() {
        val activity = launch()
        val pb = activity.findViewById<ProgressBar>(R.id.pb)
        search(activity, "量子")
        awaitMain { pb.visibility == View.GONE }
        assertEquals(0, results(activity).adapter!!.itemCount)
        assertEquals(activity.getString(R.string.search_no_result), toastText())

        search(activity, "   ")
        assertEquals(View.GONE, pb.visibility)
        assertEquals(activity.getString(R.string.search_empty_keyword), toastText())
    }

    /** Takes a "photo" whose file gets [bytes] and returns the search_result intent it leads to. */
    private fun photoSearch(activity: SearchActivity, bytes: ByteArray): Intent {
        activity.findViewById<View>(R.id.search_img_tv).performClick()
        idle()
        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        File(CameraBean.getInstance().path!!.path!!).writeBytes(bytes)
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null)
        var next: Intent? = null
        awaitMain {
            next = shadowOf(activity).nextStartedActivity
            next?.component?.className == SearchResultForImgActivity::class.java.name
        }
        return next!!
    }

    @Test
    fun photoSearchFindsTheQuestionOfAShippedPictureAndNothingForAnother() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = launch()
        val picture = javaClass.getResourceAsStream("/images/q1.png")!!.use { it.readBytes() }

        val found = photoSearch(activity, picture)
        val res = JsonUtils.fromJson(found.getStringExtra("result"), SearchImgListBean::class.java).data!!.imgSearch!!.res!!
        assertEquals(listOf(10005), res.map { it.quesId })
        assertEquals(CameraBean.getInstance().path!!.path, found.getStringExtra("img"))

        val resultActivity = Robolectric.buildActivity(SearchResultForImgActivity::class.java, found).setup().get()
        val content = resultActivity.findViewById<LinearLayout>(R.id.content_ll)
        awaitMain { content.childCount == 1 }
        content.getChildAt(0).performClick()
        idle()
        val detail = shadowOf(resultActivity).nextStartedActivity
        assertEquals(SearchDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(10005, detail.getIntExtra("quesId", 0))

        val other = photoSearch(activity, picture + 1.toByte())
        val none = JsonUtils.fromJson(other.getStringExtra("result"), SearchImgListBean::class.java)
        assertEquals(0, none.data!!.imgSearch!!.res!!.size)
    }
}
