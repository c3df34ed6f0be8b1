/*
 * Lets the user resize the top material area by dragging the divider. A press on the divider's
 * band makes the layout intercept the whole gesture, and each move then sets the material view's
 * height to its height at the press plus the finger's travel. dragging, downY and downHeight carry
 * the gesture from the press to the moves.
 */
package com.evnovan.edu.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.evnovan.edu.R

/**
 * Question page with a material part on top: dragging the divider (divider_fl) up or down resizes
 * the material part (the child holding clt_ll).
 */
class DragConstraintLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var dragging = false
    private var downY = 0f
    private var downHeight = 0

    private val divider: View? get() = findViewById(R.id.divider_fl)

    /**
     * The direct child that contains clt_ll (clt_ll itself or its scroll view).
     */
    private val material: View?
        get() {
            var view: View? = findViewById(R.id.clt_ll)
            // Walks up from clt_ll until it reaches a view whose parent is this layout. The result
            // is null when clt_ll is absent or not inside this layout.
            while (view != null && view.parent !== this)
                view = view.parent as? View
            return view
        }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            val d = divider
            // A press outside the divider's band, or with either view missing, leaves the gesture
            // to the children.
            dragging = d != null && material != null && ev.y >= d.top && ev.y <= d.bottom
            downY = ev.y
            downHeight = material?.height ?: 0
        }
        // Returning true hands the rest of the gesture to onTouchEvent here instead of to the
        // children.
        return dragging || super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!dragging)
            return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val max = height - (divider?.height ?: 0)
                // For example, a height of 300 at the press and a finger moving from y 400 to y
                // 250 give 150. The result is clamped between 0 and the layout height minus the
                // divider's height.
                resize((downHeight + event.y - downY).toInt().coerceIn(0, maxOf(0, max)))
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return true
    }

    private fun resize(newHeight: Int) {
        material?.let {
            val params = it.layoutParams
            params.height = newHeight
            // Reassigning the params is what makes the new height take effect in the next layout.
            it.layoutParams = params
        }
    }
}
