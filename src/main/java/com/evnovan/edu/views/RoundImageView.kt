/*
 * Draws the image clipped to a rectangle with 8 dp rounded corners. The clip is rebuilt on each
 * draw from the current size, so it follows any resize.
 */
package com.evnovan.edu.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.image.DensityUtil

/**
 * 圆角图片
 */
class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val radius = DensityUtil.dp2px(context, 8).toFloat()
    private val clipPath = Path()

    override fun onDraw(canvas: Canvas) {
        clipPath.reset()
        clipPath.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, Path.Direction.CW)
        // The clip is set before super.onDraw so the drawable is drawn inside it. The background
        // is drawn before onDraw and stays unclipped.
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }
}
