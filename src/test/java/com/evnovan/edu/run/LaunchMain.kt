package com.evnovan.edu.run

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.evnovan.edu.R
import com.evnovan.edu.stub.StubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Not a test (its name is not one surefire runs): the body of the start command. */
@RunWith(RobolectricTestRunner::class)
class LaunchMain {
    @Test
    fun launch() {
        val server = StubServer().start()
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no launcher activity in manifest")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        val controller = Robolectric.buildActivity(cls, intent).setup()
        val activity = controller.get()
        // the home screen has its data when the category tabs are there
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end &&
            (activity.findViewById<LinearLayout>(R.id.tab_container)?.childCount ?: 0) == 0) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        println("launched ${cls.name} (application ${app.javaClass.name}, sdk ${RuntimeEnvironment.getApiLevel()}, server ${server.base})")
        dump(activity.window.decorView, 0)
        controller.pause().stop().destroy()
        server.stop()
    }

    private fun dump(v: View, depth: Int) {
        if (v.visibility == View.GONE) return
        val id = if (v.id != View.NO_ID) try { " @" + v.resources.getResourceEntryName(v.id) } catch (e: Exception) { " #" + v.id } else ""
        val text = if (v is TextView) " \"" + v.text + "\"" else ""
        println("  ".repeat(depth) + v.javaClass.simpleName + id + text)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}
