/*
 * Keeps finger strokes as paths. A press starts a new path, each move and the lift extend it, and
 * onDraw redraws all of them. undo and redo move the newest path between paths and undonePaths,
 * which work as two stacks.
 */
package com.evnovan.edu.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.image.DensityUtil

/**
 * 草稿板：手指书写，可撤销、恢复、清空
 */
class WritingBoardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paths = ArrayList<Path>()
    private val undonePaths = ArrayList<Path>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        strokeWidth = DensityUtil.dp2px(context, 3).toFloat()
    }

    /**
     * 当前板上的笔画
     */
    val strokes: List<Path>
        get() = paths

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 新的一笔使已撤销的笔画不能再恢复
                undonePaths.clear()
                paths.add(Path().apply { moveTo(event.x, event.y) })
            }
            // Secondary-pointer actions match no branch. A move arriving while no path exists is
            // ignored.
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> paths.lastOrNull()?.lineTo(event.x, event.y)
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paths.forEach { canvas.drawPath(it, paint) }
    }

    fun undo() {
        if (paths.isNotEmpty()) {
            // For example, after strokes A, B and C are drawn and undone twice, paths holds [A]
            // and undonePaths holds [C, B]. A redo then restores B.
            undonePaths.add(paths.removeAt(paths.size - 1))
            invalidate()
        }
    }

    fun redo() {
        if (undonePaths.isNotEmpty()) {
            paths.add(undonePaths.removeAt(undonePaths.size - 1))
            invalidate()
        }
    }

    fun clear() {
        paths.clear()
        // undonePaths is emptied too, so nothing can be redone after a clear.
        undonePaths.clear()
        invalidate()
    }
}
