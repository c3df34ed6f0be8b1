package com.evnovan.edu.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import app.image.DensityUtil
import com.blankj.utilcode.util.ToastUtils
import com.evnovan.edu.R
import app.common.base.http.AccountRequest

/**
 * The input of the account forms. A code field (phoneView set) shows a "get code" label at its end:
 * a tap texts a code to the phone in phoneView and counts down until another may be asked for.
 */
class CustomEdtText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                              defStyleAttr: Int = android.R.attr.editTextStyle)
    : AppCompatEditText(context, attrs, defStyleAttr) {

    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // The label uses the same text size as the typed text.
        textSize = this@CustomEdtText.textSize
        // With RIGHT alignment, the x passed to drawText is the label's right edge.
        textAlign = Paint.Align.RIGHT
        color = ContextCompat.getColor(context, R.color.colorPrimary)
    }
    private var labelEnd = 0
    private var countdown = 0
    /**
     * Ticks once a second and stops posting when countdown reaches 0, so the label returns to the
     * "get" text.
     */
    private val tick = object : Runnable {
        override fun run() {
            countdown--
            invalidate()
            if (countdown > 0) postDelayed(this, 1000)
        }
    }

    /** The field (or text) holding the phone the code is texted to; set it on a code field */
    var phoneView: TextView? = null
        set(value) {
            field = value
            // The padding from before the label is kept as the label's right edge. The right
            // padding then grows by the label width plus 8dp, so typed text never runs under the
            // label.
            labelEnd = paddingRight
            val labelWidth = labelPaint.measureText(context.getString(R.string.account_code_get)).toInt()
            setPadding(paddingLeft, paddingTop, labelEnd + labelWidth + DensityUtil.dp2px(context, 8), paddingBottom)
        }

    val value: String
        get() = text?.toString()?.trim() ?: ""

    private fun requestCode() {
        val phone = phoneView?.text?.toString()?.trim() ?: return
        // A tap during the countdown is ignored, which allows at most one request per 60 ticks.
        if (countdown > 0) return
        if (phone.isEmpty()) {
            ToastUtils.showShort(phoneView?.hint)
            return
        }
        // The countdown starts in the callback, not on the tap.
        AccountRequest.post("78a3ef70452946223120e90264fab9de", mapOf("phone" to phone), null) {
            ToastUtils.showShort(R.string.account_code_sent)
            countdown = 60
            invalidate()
            postDelayed(tick, 1000)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (phoneView == null) return
        val label = if (countdown > 0) context.getString(R.string.account_code_countdown, countdown)
                    else context.getString(R.string.account_code_get)
        // scrollX and scrollY are added because the canvas is in scrolled coordinates. This keeps
        // the label pinned to the right end while the text scrolls.
        canvas.drawText(label, (scrollX + width - labelEnd).toFloat(), (scrollY + baseline).toFloat(), labelPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touches on the right padding belong to the label. They are consumed and never reach the
        // edit text, and a request fires only on ACTION_UP.
        if (phoneView == null || event.x < width - paddingRight) return super.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_UP) requestCode()
        return true
    }

    override fun onDetachedFromWindow() {
        // Stops the tick so nothing keeps posting to a detached view.
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }

    companion object {
        /** False, with the hint of the first empty field shown, when any field is empty */
        @JvmStatic
        fun allFilled(vararg fields: CustomEdtText): Boolean {
            // Fields are checked in the order given.
            val empty = fields.firstOrNull { it.value.isEmpty() } ?: return true
            ToastUtils.showShort(empty.hint)
            return false
        }
    }
}
