/*
 * Robolectric tests of MainActivity against the stub server. They cover the agreement dialog, tab
 * switching and the double back press, category tabs loaded from the server, the error view with
 * retry, and the search button. Each test runs the main looper with idle or awaitMain because
 * replies arrive on worker threads, and AppTest resets shared state between tests.
 */
package com.evnovan.edu

import android.content.DialogInterface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.image.PrefStore
import com.evnovan.edu.activities.SearchActivity
import com.evnovan.edu.presenters.IndexPresenter
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : AppTest() {

    private fun launch(): MainActivity {
        // setup takes the activity from creation to a resumed, visible state, and idle then runs
        // whatever it posted.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity
    }

    private fun tabNames(activity: MainActivity): List<String> {
        val tabs = activity.findViewById<LinearLayout>(R.id.tab_container)
        // Returns one name per tab, read from each tab's tab_tv in container order.
        return (0 until tabs.childCount).map { tabs.getChildAt(it).findViewById<TextView>(R.id.tab_tv).text.toString() }
    }

    @Test
    fun agreementIsAskedOnceAndTabsSwitchAndBackTwiceCloses() {
        val first = launch()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Accepting stores 1 under PREF_PROTOCOL, and the second launch below then shows no
        // dialog.
        assertEquals(1, PrefStore.getPreference(first, PrefStore.PREF_PROTOCOL, 0))

        // Clears the first dialog so that getLatestDialog reports only what the second launch
        // shows.
        ShadowDialog.reset()
        val second = launch()
        assertEquals(null, ShadowDialog.getLatestDialog())

        val container = second.findViewById<android.view.ViewGroup>(R.id.container)
        second.findViewById<View>(R.id.myTab).performClick()
        idle()
        assertEquals(View.GONE, container.getChildAt(0).visibility)
        assertEquals(View.VISIBLE, container.getChildAt(1).visibility)
        second.findViewById<View>(R.id.quesTab).performClick()
        idle()
        assertEquals(View.VISIBLE, container.getChildAt(0).visibility)

        // The first back press leaves the activity running, and only the second one finishes it.
        second.onBackPressed()
        assertFalse(second.isFinishing)
        second.onBackPressed()
        assertTrue(second.isFinishing)
    }

    @Test
    fun homeShowsTheServersCategories() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val names = stub.data.getAsJsonArray("categories").map { it.asJsonObject.get("name").asString }
        // The tabs arrive asynchronously, so the test waits until their count equals the length of
        // the stub's category list.
        awaitMain { tabNames(activity).size == names.size }
        assertEquals(names, tabNames(activity))
        assertEquals(100000, EvnoVanApp.currentCategoryId)
        // the current category follows the page (set without the smooth scroll, which needs frames drawn)
        activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.ques_vp).setCurrentItem(2, false)
        idle()
        assertEquals(stub.data.getAsJsonArray("categories")[2].asJsonObject.get("code").asInt, EvnoVanApp.currentCategoryId)
        // closing the screen releases the category pages too
        val pages = (activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.ques_vp).adapter as IndexPresenter.PresenterPagerAdapter).presenters
        // Every page presenter is registered on the EventBus while the screen lives, and
        // destroying the activity unregisters each one.
        assertTrue(pages.all { EventBus.getDefault().isRegistered(it) })
        controller.destroy()
        assertFalse(pages.any { EventBus.getDefault().isRegistered(it) })
    }

    @Test
    fun unreadableOrUnreachableServerShowsErrorAndRetryLoadsTabs() {
        stub.op("20ab508da5bd23c05cca094befd002cd") { _, _ -> "not a category list" }
        val activity = launch()
        val errorTv = activity.findViewById<TextView>(R.id.error_tv)
        awaitMain { errorTv.visibility == View.VISIBLE }
        // With the server stopped, the retry also fails, and the error comes back with no tabs.
        // After the server restarts, the next retry loads them.
        stopServer()
        errorTv.performClick()
        awaitMain { errorTv.visibility == View.VISIBLE }
        assertTrue(tabNames(activity).isEmpty())
        startServer()
        errorTv.performClick()
        awaitMain { tabNames(activity).isNotEmpty() }
        assertEquals(View.GONE, errorTv.visibility)
    }

    @Test
    fun searchButtonOpensSearch() {
        val activity = launch()
        activity.findViewById<View>(R.id.search_iv).performClick()
        idle()
        // The started intent is read from the application shadow, so the search screen is never
        // actually launched.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertNotNull(next)
        assertEquals(SearchActivity::class.java.name, next.component!!.className)
    }
}


