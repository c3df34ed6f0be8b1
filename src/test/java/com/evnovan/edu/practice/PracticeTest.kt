/*
 * Runs Robolectric tests of chapter practice: the practice tree on the home tab, the practice
 * answer screen with its sheet, hand-in, report, analysis and redo, the continue mark kept in
 * PrefStore, and resuming at a saved position. Questions for a started point are stored locally
 * and read back with loadQuestions, so tests check stored answers as well as screens.
 * RecyclerViews are measured and laid out before each row lookup, and answer pages are found by
 * their index argument. Started activities are peeked from the application shadow, then consumed
 * and built in order.
 */
package com.evnovan.edu.practice

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.image.JsonUtils
import app.image.PrefStore
import com.evnovan.edu.AppTest
import com.evnovan.edu.EvnoVanApp
import com.evnovan.edu.MainActivity
import com.evnovan.edu.R
import com.evnovan.edu.activities.LoginAndRegActivity
import com.evnovan.edu.activities.PracticeAnswerOrAnalysisActivity
import com.evnovan.edu.activities.PracticeReportActivity
import com.evnovan.edu.bean.PracticeQues
import com.evnovan.edu.bean.ThirdNode
import com.evnovan.edu.dialog.LoadingDialog
import com.evnovan.edu.dialog.PracticeSheetDialog
import com.evnovan.edu.dialog.QuesMarkDialog
import com.evnovan.edu.fragment.PracticeAnswerCltFragment
import com.evnovan.edu.fragment.PracticeAnswerFragment
import com.evnovan.edu.presenters.IndexPresenter
import com.evnovan.edu.presenters.PracticeCategoryPresenter
import com.evnovan.edu.stub.StubServer
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PracticeTest : AppTest() {

    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun login() {
        // Fixed user with id 1, passed to login as the string "1".
        val user = StubServer.User(1, "13800000001", "123456", "tester", null)
        stub.users[user.phone] = user
        EvnoVanApp.login(stub.newToken(user), "1", user.phone)
    }

    /** The home tab with the practice page's chapter tree loaded. */
    private fun openPractice(): PracticeCategoryPresenter {
        // The protocol preference is set before MainActivity is built, so it is already present at
        // startup.
        PrefStore.put(app, PrefStore.PREF_PROTOCOL, 1)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = main.findViewById<ViewPager>(R.id.ques_vp)!!
        awaitMain { pager.adapter != null }
        val presenter = (pager.adapter as IndexPresenter.PresenterPagerAdapter).presenters[0] as PracticeCategoryPresenter
        // The chapter tree loads asynchronously; the wait ends when the adapter has data.
        awaitMain { presenter.adapter.data.isNotEmpty() }
        return presenter
    }

    /**
     * Without a layout pass RecyclerView binds no rows and findViewHolderForAdapterPosition
     * returns null, so the list is measured and laid out at 1080x4000 px first.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun click(view: View?) {
        view!!.performClick()
        idle()
    }

    private fun nextStarted(): Intent {
        val shadowApp = shadowOf(app)
        // Peeking leaves the start queued until it appears; the final call then consumes it.
        awaitMain { shadowApp.peekNextStartedActivity() != null }
        return shadowApp.nextStartedActivity
    }

    /**
     * Only fragments the pager has already created can be found; first throws when none has that
     * index.
     */
    private fun page(activity: PracticeAnswerOrAnalysisActivity, index: Int) =
            activity.supportFragmentManager.fragments.first { it.arguments?.getInt("index") == index } as PracticeAnswerFragment

    /**
     * The resource id the background drawable was created from, compared with the question_shape
     * drawables.
     */
    private fun background(view: View?) = shadowOf(view!!.background).createdFromResId

    private fun stored() = PracticeAnswerOrAnalysisActivity.loadQuestions()

    @Test
    fun practiceAnswerSheetReportAnalysisAndRedo() {
        login()
        val presenter = openPractice()
        val tabs = presenter.secondTabLl
        assertEquals(listOf("近代史纲要上编", "近代史纲要下编"), (0 until tabs.childCount).map { (tabs.getChildAt(it) as TextView).text.toString() })
        // Rows 0 and 1 expand chapter and section, so row 2 becomes a point (ThirdNode) whose
        // click starts practice.
        click(presenter.practiceRv.row(0))
        click(presenter.practiceRv.row(1))
        val point = presenter.adapter.data[2] as ThirdNode
        assertEquals("鸦片战争与近代中国社会性质", point.name)
        click(presenter.practiceRv.row(2))

        val answerIntent = nextStarted()
        assertEquals(PracticeAnswerOrAnalysisActivity::class.java.name, answerIntent.component!!.className)
        // markContinue runs on the loader's thread just after the start.
        awaitMain { EvnoVanApp.nodeMap[100000] === point && point.isContinue && presenter.practiceRv.row(2).findViewById<View>(R.id.continue_tv)!!.visibility == View.VISIBLE }
        // The started point's id is saved under "node_id:100000", the key
        // continueMarkSurvivesARestart writes by hand.
        assertEquals(point.id, PrefStore.getPreference(app, "node_id:100000", -1))
        // Questions 10001, 10002 and 10005 are stored for the point before the answer screen is
        // built.
        assertEquals(listOf(10001L, 10002L, 10005L), stored().map { it.quesId })

        val answer = Robolectric.buildActivity(PracticeAnswerOrAnalysisActivity::class.java, answerIntent).setup().get()
        assertTrue(ShadowDialog.getLatestDialog() is QuesMarkDialog)
        ShadowDialog.getLatestDialog().dismiss()
        click(page(answer, 0).answerLl.getChildAt(0))            // A: right
        answer.viewPager.currentItem = 1
        idle()
        click(page(answer, 1).answerLl.getChildAt(2))            // C: wrong
        // Each choice is stored at once; the unanswered third question keeps a null answer.
        assertEquals(listOf("A", "C", null), stored().map { it.myAnswer })

        click(answer.answerSheetIv)
        var sheet = ShadowDialog.getLatestDialog() as PracticeSheetDialog
        assertEquals("鸦片战争与近代中国社会性质", sheet.nameTv.text.toString())
        var row = sheet.sheetRv.row(0)
        // In the sheet an answered question is blue and an unanswered one gray; tapping the third
        // jumps the pager to index 2 and closes the sheet.
        assertEquals(R.drawable.question_shape_circle_blue, background(row.findViewById(R.id.ques_tv1)))
        assertEquals(R.drawable.question_shape_circle_gray, background(row.findViewById(R.id.ques_tv2)))
        click(row.findViewById(R.id.ques_tv2))
        assertEquals(2, answer.viewPager.currentItem)
        assertTrue(!sheet.isShowing)

        click(answer.answerSheetIv)
        sheet = ShadowDialog.getLatestDialog() as PracticeSheetDialog
        click(sheet.findViewById(R.id.hand_in_btn))
        assertTrue(answer.isFinishing)
        val report = Robolectric.buildActivity(PracticeReportActivity::class.java, nextStarted()).setup().get()
        // The report counts one right answer and marks the three questions green, red and gray for
        // right, wrong and blank.
        assertEquals("1", report.rightNumTv.text.toString())
        assertEquals("鸦片战争与近代中国社会性质", report.paperNameTv.text.toString())
        row = report.answerSheetRv.row(0)
        assertEquals(R.drawable.question_shape_circle_green, background(row.findViewById(R.id.ques_tv0)))
        assertEquals(R.drawable.question_shape_circle_red, background(row.findViewById(R.id.ques_tv1)))
        assertEquals(R.drawable.question_shape_circle_gray, background(row.findViewById(R.id.ques_tv2)))

        // Reset so the latest-dialog check below only sees dialogs from the analysis screen.
        ShadowDialog.reset()
        click(row.findViewById(R.id.ques_tv1))
        val analysis = Robolectric.buildActivity(PracticeAnswerOrAnalysisActivity::class.java, nextStarted()).setup().get()
        idle()
        assertNull(ShadowDialog.getLatestDialog())                 // the guide shows only once
        assertEquals(1, analysis.viewPager.currentItem)
        val wrong = page(analysis, 1)
        // The wrong question's page shows the wrong-result text, the chosen C against the right A,
        // and the analysis card.
        assertEquals(app.getString(R.string.practice_wrong), wrong.resultTv.text.toString())
        assertEquals("C", wrong.myAnswerTv.text.toString())
        assertEquals("A", wrong.rightTv.text.toString())
        assertEquals(View.VISIBLE, wrong.analysisCv.visibility)

        // Redo shows a loading dialog, finishes the report, starts a new answer screen and clears
        // every stored answer to null.
        click(report.actionTv)
        assertTrue(ShadowDialog.getLatestDialog() is LoadingDialog)
        awaitMain { report.isFinishing }
        assertEquals(PracticeAnswerOrAnalysisActivity::class.java.name, nextStarted().component!!.className)
        assertEquals(listOf(null, null, null), stored().map { it.myAnswer })
        awaitMain { !ShadowDialog.getLatestDialog().isShowing }
    }

    @Test
    fun startingAPointWithoutLoginOpensLogin() {
        val presenter = openPractice()
        click(presenter.practiceRv.row(0))
        click(presenter.practiceRv.row(1))
        click(presenter.practiceRv.row(2))
        assertEquals(LoginAndRegActivity::class.java.name, nextStarted().component!!.className)
        // Without a login no questions are stored.
        assertTrue(stored().isEmpty())
    }

    @Test
    fun continueMarkSurvivesARestart() {
        login()
        // Id 1112 is saved as the continue point before MainActivity is built, so the tree must
        // pick it up as it loads.
        PrefStore.put(app, "node_id:100000", 1112)
        val presenter = openPractice()
        val node = EvnoVanApp.nodeMap[100000] as ThirdNode
        assertEquals(1112, node.id)
        // Both the point and its parent section are marked continue.
        assertTrue(node.isContinue && (node.parentNode as com.evnovan.edu.bean.SecondNode).isContinue)
        click(presenter.practiceRv.row(0))
        click(presenter.practiceRv.row(1))
        assertEquals(View.VISIBLE, presenter.practiceRv.row(0).findViewById<View>(R.id.continue_tv)!!.visibility)
        assertEquals(View.VISIBLE, presenter.practiceRv.row(3).findViewById<View>(R.id.continue_tv)!!.visibility)
        // After expanding, rows 0 and 3 show continue_tv while row 2 keeps it INVISIBLE.
        assertEquals(View.INVISIBLE, presenter.practiceRv.row(2).findViewById<View>(R.id.continue_tv)!!.visibility)
        // The practice label names the continued point, and the practice_iv beside it starts
        // practice again.
        assertEquals(app.getString(R.string.practice_continue_point, "不平等条约"), presenter.practiceTv.text.toString())
        click((presenter.practiceTv.parent as View).findViewById(R.id.practice_iv))
        assertEquals(PracticeAnswerOrAnalysisActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun pointUnderAnotherSubTabContinuesBeforeItsTreeIsLoaded() {
        login()
        // Point 2111 sits under a sub tab whose tree is not loaded; the stored question's
        // pointName is what the continue label shows.
        PrefStore.put(app, "node_id:100000", 2111)
        EvnoVanApp.questionDao!!.insert(JsonUtils.fromJson(stub.question(10001).toString(), PracticeQues::class.java)
                .apply { serialNumber = 1; categoryId = 100000; pointName = "新文化运动" })
        val presenter = openPractice()
        assertEquals(app.getString(R.string.practice_continue_point, "新文化运动"), presenter.practiceTv.text.toString())
        click((presenter.practiceTv.parent as View).findViewById(R.id.practice_iv))
        assertEquals(PracticeAnswerOrAnalysisActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun answerScreenResumesAtTheSavedPositionAndDragsTheMaterial() {
        // No login and no home tab: the category and questions go straight into the local dao.
        EvnoVanApp.setCurrCategoryCode(100000)
        val questions = listOf(10001L, 10015L, 10002L).mapIndexed { i, id ->
            JsonUtils.fromJson(stub.question(id).toString(), PracticeQues::class.java).apply {
                // serialNumber runs 1 to 3 in list order, so 10015 is page 1, the material
                // question dragged below.
                serialNumber = i + 1
                categoryId = 100000
            }
        }
        EvnoVanApp.questionDao!!.insertInTx(questions)
        PrefStore.put(app, PrefStore.PRACTICE_NUM + 100000, 2)
        val intent = Intent(app, PracticeAnswerOrAnalysisActivity::class.java).putExtra("mode", 1).putExtra("num", 0)
        val answer = Robolectric.buildActivity(PracticeAnswerOrAnalysisActivity::class.java, intent).setup().get()
        // The pager must open at the saved position 2 even though the intent's num extra is 0.
        assertEquals(2, answer.viewPager.currentItem)
        answer.viewPager.currentItem = 1
        idle()
        // Moving to page 1 saves 1 under the same PRACTICE_NUM key.
        assertEquals(1, PrefStore.getPreference(app, PrefStore.PRACTICE_NUM + 100000, 0))

        val clt = page(answer, 1) as PracticeAnswerCltFragment
        val parent = clt.parentCl
        parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY))
        // A real layout gives dividerFl a top and the material view a height to start from.
        parent.layout(0, 0, 1080, 1800)
        val material = parent.findViewById<View>(R.id.clt_sv)!!
        val before = material.height
        // The touch starts 1 px below the divider's top; dragging 150 px down must set the
        // material view's layout height to its old height plus 150.
        val y = clt.dividerFl.top + 1f
        parent.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, y, 0))
        parent.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10f, y + 150, 0))
        parent.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10f, y + 150, 0))
        assertEquals(before + 150, material.layoutParams.height)
    }
}
