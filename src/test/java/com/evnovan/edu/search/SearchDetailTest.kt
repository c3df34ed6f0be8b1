package com.evnovan.edu.search

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.evnovan.edu.AppTest
import com.evnovan.edu.R
import com.evnovan.edu.activities.SearchDetailActivity
import com.evnovan.edu.dialog.QuesMarkDialog
import com.evnovan.edu.dialog.WriteBoardDialog
import com.evnovan.edu.fragment.SearchAnswerCltFragment
import com.evnovan.edu.views.WritingBoardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SearchDetailTest : AppTest() {

    private fun open(quesId: Int): SearchDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchDetailActivity::class.java)
            .putExtra("quesId", quesId).putExtra("examName", "近代史真题")
        val activity = Robolectric.buildActivity(SearchDetailActivity::class.java, intent).setup().get()
        awaitMain { activity.findViewById<ViewPager>(R.id.view_pager).childCount > 0 }
        return activity
    }

    private fun texts(group: ViewGroup): String =
        (0 until group.childCount).map { group.getChildAt(it) }.filterIsInstance<TextView>().joinToString("") { it.text }

    @Test
    fun detailShowsAnswerAndAnalysisAndTheGuideOnce() {
        val activity = open(10002)
        assertTrue(ShadowDialog.getLatestDialog() is QuesMarkDialog)
        assertEquals("近代史真题", activity.findViewById<TextView>(R.id.time_tv).text.toString())
        val page = activity.findViewById<ViewPager>(R.id.view_pager).getChildAt(0)
        val analysis = page.findViewById<LinearLayout>(R.id.analysis_ll)
        awaitMain { analysis.childCount > 0 && page.findViewById<LinearLayout>(R.id.answer_ll).childCount == 4 }
        assertEquals("A", page.findViewById<TextView>(R.id.right_answer_tv).text.toString())
        assertEquals("答案解析", page.findViewById<TextView>(R.id.parse_title).text.toString())
        assertTrue(texts(analysis).contains("《南京条约》"))
        // the second analysis block, whose picture gives no size in px
        val second = page.findViewById<ViewGroup>(R.id.ques_content_ll).let { content ->
            (0 until content.childCount).map { content.getChildAt(it) }.last { it.findViewById<View>(R.id.analysis_ll) != null }
        }
        assertEquals("考点分析", second.findViewById<TextView>(R.id.parse_title).text.toString())
        awaitMain { texts(second.findViewById(R.id.analysis_ll)).startsWith("考点：不平等条约的开端。") }

        ShadowDialog.getLatestDialog().dismiss()
        ShadowDialog.reset()
        open(10001)
        assertFalse(ShadowDialog.getLatestDialog() is QuesMarkDialog)
    }

    @Test
    fun materialQuestionsUseTheMaterialPageAndImagesOpenAPreview() {
        val activity = open(10016)
        val pager = activity.findViewById<ViewPager>(R.id.view_pager)
        assertEquals(2, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<SearchAnswerCltFragment>().first()
        awaitMain { fragment.cltLl.childCount > 0 }
        assertTrue(texts(fragment.cltLl).contains("卢沟桥"))

        val picture = open(10005)
        val ques = picture.findViewById<ViewPager>(R.id.view_pager).getChildAt(0).findViewById<LinearLayout>(R.id.ques_ll)
        awaitMain { (0 until ques.childCount).any { ques.getChildAt(it) is ImageView } }
        (0 until ques.childCount).map { ques.getChildAt(it) }.first { it is ImageView }.performClick()
        idle()
        val preview = ShadowDialog.getLatestDialog()
        assertTrue(preview.isShowing)
        assertTrue(preview.window!!.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) is ImageView)
    }

    private fun stroke(board: WritingBoardView, y: Float) {
        val t = SystemClock.uptimeMillis()
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, y, 0))
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60f, y + 20, 0))
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90f, y + 30, 0))
    }

    @Test
    fun writingBoardUndoRedoClearAndKeepsStrokesWhenReopened() {
        val activity = open(10001)
        val pen = activity.findViewById<View>(R.id.writing_board)
        pen.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as WriteBoardDialog
        val board = dialog.boardView
        fun click(id: Int) {
            dialog.findViewById<View>(id).performClick()
            idle()
        }
        stroke(board, 100f)
        stroke(board, 300f)
        assertEquals(2, board.strokes.size)
        click(R.id.undo_iv)
        assertEquals(1, board.strokes.size)
        click(R.id.redo_iv)
        assertEquals(2, board.strokes.size)
        click(R.id.undo_iv)
        stroke(board, 500f)
        click(R.id.redo_iv)
        assertEquals(2, board.strokes.size)
        assertNotEquals(300f, board.strokes[1].let { android.graphics.RectF().also { r -> it.computeBounds(r, true) }.top })

        click(R.id.close_iv)
        assertFalse(dialog.isShowing)
        pen.performClick()
        idle()
        assertSame(dialog, ShadowDialog.getLatestDialog())
        assertEquals(2, board.strokes.size)
        click(R.id.del_iv)
        assertEquals(0, board.strokes.size)
        click(R.id.undo_iv)
        assertEquals(0, board.strokes.size)
    }
}
