/*
 * Runs Robolectric tests of the past-paper flow: the category page on the home tab, paper lists,
 * the answer screen, hand-in, report, error analysis, full analysis and redo, plus timeout,
 * finished papers, an unknown paper and the login gate. Papers and questions come from the
 * server's data JSON, and paper and questions read that same data, so expected names, answers and
 * scores are derived from it. Started activities are taken from the application shadow with
 * nextStarted and built explicitly, so the test sets up each screen of a flow in order. Options
 * are clicked at the index of the answer letter minus 'A'.
 */
package com.evnovan.edu.papers

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.evnovan.edu.AppTest
import com.evnovan.edu.EvnoVanApp
import com.evnovan.edu.MainActivity
import com.evnovan.edu.R
import com.evnovan.edu.activities.AnswerOrAnalysisActivity
import com.evnovan.edu.activities.ErrorAnalysisActivity
import com.evnovan.edu.activities.LoginAndRegActivity
import com.evnovan.edu.activities.PaperReportActivity
import com.evnovan.edu.activities.QuestionCategoryListActivity
import com.evnovan.edu.activities.QuestionListActivity
import com.evnovan.edu.dialog.AnswerErrorSheetDialog
import com.evnovan.edu.dialog.AnswerSheetDialog
import com.evnovan.edu.dialog.QuesMarkDialog
import com.evnovan.edu.dialog.WriteBoardDialog
import com.evnovan.edu.events.SubmitPaperEvent
import com.evnovan.edu.fragment.AnswerFragment
import com.evnovan.edu.presenters.IndexPresenter
import com.evnovan.edu.presenters.WithoutPracticeCategoryPresenter
import com.evnovan.edu.stub.StubServer
import com.google.gson.JsonObject
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PapersTest : AppTest() {

    /**
     * Fixed user with id 7; server records for it are keyed as "7:paperId".
     */
    private val user = StubServer.User(7, "13900000007", "123456", "tester", null)

    private fun login() {
        stub.users[user.phone] = user
        EvnoVanApp.login(stub.newToken(user), user.id.toString(), user.phone)
    }

    /**
     * Throws NoSuchElementException when no paper in the data has that examId.
     */
    private fun paper(id: Long): JsonObject =
        stub.data.getAsJsonArray("papers").map { it.asJsonObject }.first { it.get("examId").asLong == id }

    /**
     * Questions in section order, each id resolved through stub.question; the tests treat this
     * order as the order of the answer screen's pages.
     */
    private fun questions(id: Long): List<JsonObject> = paper(id).getAsJsonArray("sections")
        .flatMap { it.asJsonObject.getAsJsonArray("questions").map { q -> stub.question(q.asLong) } }

    private fun nextStarted(): Intent {
        var intent: Intent? = null
        // nextStartedActivity also removes the start it returns, so each call consumes one start.
        awaitMain { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    private fun click(view: View) {
        view.performClick()
        idle()
    }

    private fun openList(codeTwo: Int): QuestionListActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), QuestionListActivity::class.java)
            .putExtra("category_name", "list").putExtra("category_code_two", codeTwo)
        val list = Robolectric.buildActivity(QuestionListActivity::class.java, intent).setup().get()
        awaitMain { (list.questionRv.adapter?.itemCount ?: 0) > 0 }
        // The extra 100 ms of main looper time runs delayed work before rows are looked up by
        // position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return list
    }

    private fun answerScreen(intent: Intent) =
        Robolectric.buildActivity(AnswerOrAnalysisActivity::class.java, intent).setup().get().also { idle() }

    private fun page(pager: ViewPager, index: Int): AnswerFragment {
        pager.currentItem = index
        idle()
        // After the pager has moved there, instantiateItem is expected to return that page's
        // AnswerFragment.
        return pager.adapter!!.instantiateItem(pager, index) as AnswerFragment
    }

    private fun report(intent: Intent) =
        Robolectric.buildActivity(PaperReportActivity::class.java, intent).setup().get()

    @Test
    fun categoryPageShowsPapersAndMoreLeadsToThePaperList() {
        login()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var presenter: WithoutPracticeCategoryPresenter? = null
        // Tabs and papers load asynchronously, so the wait ends only when the presenter at index 1
        // of the home pager lists at least one paper.
        awaitMain {
            val adapter = main.findViewById<ViewPager>(R.id.ques_vp).adapter as IndexPresenter.PresenterPagerAdapter?
            presenter = adapter?.presenters?.getOrNull(1) as WithoutPracticeCategoryPresenter?
            (presenter?.testPaperLl?.childCount ?: 0) > 0
        }
        val page = presenter!!
        assertEquals(listOf("2024年真题", "2023年真题"),
            (0 until page.secondTabLl.childCount).map { (page.secondTabLl.getChildAt(it) as TextView).text.toString() })
        assertEquals(View.GONE, page.practiceRv.visibility)
        val names = { (0 until page.testPaperLl.childCount).map { page.testPaperLl.getChildAt(it).findViewById<TextView>(R.id.name_tv).text.toString() } }
        // The first sub tab lists papers 900101 and 900102 in that order; clicking the second tab
        // replaces them, starting with 900201.
        assertEquals(listOf(paper(900101).get("examName").asString, paper(900102).get("examName").asString), names())
        click(page.secondTabLl.getChildAt(1))
        awaitMain { names().firstOrNull() == paper(900201).get("examName").asString }

        click(main.findViewById<View>(R.id.skip_more_tv))
        // skip_more_tv opens the category list; its second row leads to code 200002, whose list
        // title matches the second sub tab.
        val categories = Robolectric.buildActivity(QuestionCategoryListActivity::class.java, nextStarted()).setup().get()
        awaitMain { categories.questionRv.adapter?.itemCount == 2 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        click(categories.questionRv.findViewHolderForAdapterPosition(1)!!.itemView)
        val listIntent = nextStarted()
        assertEquals(200002, listIntent.getIntExtra("category_code_two", 0))
        val list = Robolectric.buildActivity(QuestionListActivity::class.java, listIntent).setup().get()
        assertEquals("2023年真题", list.titleTv.text.toString())
        awaitMain { list.questionRv.adapter?.itemCount == 2 }
    }

    @Test
    fun answerHandInReportErrorsAnalysisAndRedo() {
        login()
        val list = openList(200001)
        click(list.questionRv.findViewHolderForAdapterPosition(0)!!.itemView)
        val answer = answerScreen(nextStarted())
        // Opening the answer screen shows the guide dialog first; the writing board dialog is then
        // opened and dismissed.
        assertTrue(ShadowDialog.getLatestDialog() is QuesMarkDialog)
        click(answer.writingBoard)
        assertTrue(ShadowDialog.getLatestDialog().let { it is WriteBoardDialog && it.isShowing })
        ShadowDialog.getLatestDialog().dismiss()
        val qs = questions(900101)
        // all right except the second (wrong) and the last (blank)
        qs.dropLast(1).forEachIndexed { i, q ->
            val right = q.get("examAnswer").asString
            // For i == 1 one wrong letter is chosen, B when the right answer is A and A otherwise;
            // the other questions click every letter of their answer, so "AC" selects two options.
            val letters = if (i == 1) listOf(if (right == "A") "B" else "A") else right.map { it.toString() }
            val fragment = page(answer.viewPager, i)
            // Letter to option index: 'C' - 'A' = 2, the third child of answerLl.
            letters.forEach { click(fragment.answerLl.getChildAt(it[0] - 'A')) }
        }
        click(answer.answerSheetIv)
        val sheet = ShadowDialog.getLatestDialog() as AnswerSheetDialog
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Tapping the second entry in the sheet jumps the pager to index 1 and closes the sheet.
        click(sheet.sheetRv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ques_tv1))
        assertEquals(1, answer.viewPager.currentItem)
        assertFalse(sheet.isShowing)
        click(answer.answerSheetIv)
        // Handing in from a freshly opened sheet finishes the answer screen and starts the report.
        click((ShadowDialog.getLatestDialog() as AnswerSheetDialog).findViewById<View>(R.id.hand_in_btn))

        val reportIntent = nextStarted()
        assertTrue(answer.isFinishing)
        val report = report(reportIntent)
        val rights = qs.filterIndexed { i, _ -> i != 1 && i != qs.size - 1 }
        // The expected score sums examQuesScore of the right questions as doubles and truncates it
        // with toLong; scores 2.5 and 2.0 give "4".
        val score = rights.sumOf { it.get("examQuesScore").asString.toDouble() }.toLong().toString()
        awaitMain { report.scoreTv.text.toString() == score }
        assertEquals(rights.size.toString(), report.rightNumTv.text.toString())
        assertEquals(View.VISIBLE, report.errorBtn.visibility)
        val statuses = report.adapter!!.data.flatMap { row -> row.records.orEmpty().map { it.status } }
        // Statuses in question order: 1 right, 2 for the wrong second question, 0 for the blank
        // last one; five questions give [1, 2, 1, 1, 0].
        assertEquals(qs.indices.map { if (it == 1) 2 else if (it == qs.size - 1) 0 else 1 }, statuses)

        click(report.errorBtn)
        val errors = Robolectric.buildActivity(ErrorAnalysisActivity::class.java, nextStarted()).setup().get()
        // Error analysis holds just the one wrong question, whose ques_id argument is 900101 * 100
        // + 2 = 90010102.
        awaitMain { errors.viewPager.adapter?.count == 1 }
        val wrong = page(errors.viewPager, 0)
        assertEquals(900101L * 100 + 2, wrong.arguments!!.getLong("ques_id"))
        click(errors.answerSheetIv)
        assertTrue(ShadowDialog.getLatestDialog() is AnswerErrorSheetDialog)

        // all_btn opens the full analysis at page 0 with the timer hidden and one page per
        // question.
        click(report.findViewById<View>(R.id.all_btn))
        val analysis = answerScreen(nextStarted())
        assertTrue("the guide shows once", ShadowDialog.getLatestDialog() is AnswerErrorSheetDialog)
        assertEquals(0, analysis.viewPager.currentItem)
        assertEquals(View.GONE, analysis.timeTv.visibility)
        assertEquals(qs.size, analysis.viewPager.adapter!!.count)

        // action_tv starts a redo in mode 1, and no record for "7:900101" remains on the server
        // afterwards.
        click(report.findViewById<View>(R.id.action_tv))
        val redo = nextStarted()
        assertEquals(AnswerOrAnalysisActivity::class.java.name, redo.component!!.className)
        assertEquals(1, redo.getIntExtra("mode", 0))
        assertFalse(stub.records.containsKey("${user.id}:900101"))
    }

    @Test
    fun timeRunningOutHandsIn() {
        login()
        openList(200001)
        // Opens paper 900102 through the activity's own start while the list screen is still open.
        AnswerOrAnalysisActivity.start(1, 900102, 1)
        val answer = answerScreen(nextStarted())
        assertEquals("30:00", answer.timeTv.text.toString())
        // the open list stores the paper again meanwhile (as after a redo); a later page's answer still counts
        EventBus.getDefault().post(SubmitPaperEvent())
        // The wait ends when the dao returns a different object for the third question than the
        // screen holds, so the answer below comes after the list stores the paper again.
        awaitMain { EvnoVanApp.testQuestionDao!!.load(answer.questions[2].quesId) !== answer.questions[2] }
        click(page(answer.viewPager, 2).answerLl.getChildAt(questions(900102)[2].get("examAnswer").asString[0] - 'A'))
        // Advancing the looper 1801 s, one second past 30:00, runs the timer out, and the screen
        // hands in by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1801))
        val report = nextStarted()
        assertEquals(900102L, report.getLongExtra("paper_id", 0))
        // Only the one answered question counts as right in the stored record.
        assertEquals(1, stub.records["${user.id}:900102"]!!.get("rightNum").asInt)
    }

    @Test
    fun handedInPaperOpensItsReportFromTheList() {
        login()
        // An empty record under "7:900102" is enough for the list to show that paper as 已完成 and
        // open its report instead of the answer screen.
        stub.records["${user.id}:900102"] = JsonObject()
        val list = openList(200001)
        val item = list.questionRv.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("已完成", item.findViewById<TextView>(R.id.state_tv).text.toString())
        click(item)
        val intent = nextStarted()
        assertEquals(PaperReportActivity::class.java.name, intent.component!!.className)
        assertEquals(900102L, intent.getLongExtra("paper_id", 0))
    }

    @Test
    fun reportOfAnUnknownPaperShowsTheServersMessage() {
        login()
        val intent = Intent(RuntimeEnvironment.getApplication(), PaperReportActivity::class.java).putExtra("paper_id", 42L)
        report(intent)
        // The text is read from the toast's message view instead of getTextOfLatestToast.
        val toast = { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() }
        awaitMain { toast() != null }
        assertEquals("试卷不存在", toast())
    }

    @Test
    fun aPaperNeedsALogin() {
        // No login call here: tapping a paper must start the login screen.
        val list = openList(200001)
        click(list.questionRv.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals(LoginAndRegActivity::class.java.name, nextStarted().component!!.className)
    }
}
