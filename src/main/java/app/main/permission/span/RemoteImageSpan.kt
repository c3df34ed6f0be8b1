/*
 * An image span that keeps the URL of its picture, plus a touch handler for a TextView. On a
 * finger lift, the handler finds which of these spans lies under the finger and previews its URL
 * full screen. It converts the touch into layout coordinates, picks the touched line, then checks
 * each span's horizontal extent on that line.
 */
package app.main.permission.span

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.MotionEvent
import android.widget.TextView
import app.main.permission.image.ImageActions
import com.evnovan.edu.preview.enitity.UserViewInfo

/**
 * 文字中嵌入的网络图片，url为原图地址
 */
class RemoteImageSpan(context: Context, bitmap: Bitmap, val url: String) : ImageSpan(context, bitmap) {

    companion object {
        /**
         * 点击TextView中的图片时打开预览
         */
        @SuppressLint("ClickableViewAccessibility")
        @JvmStatic
        fun applyTo(textView: TextView) {
            textView.setOnTouchListener { v, event ->
                val tv = v as TextView
                val text = tv.text as? Spanned
                val layout = tv.layout
                val activity = tv.context as? Activity
                // Only a finger lift is handled. Other events, text without spans, a view not yet
                // laid out or a non-activity context all fall through to the view's normal
                // handling.
                if (event.action != MotionEvent.ACTION_UP || text == null || layout == null || activity == null) {
                    return@setOnTouchListener false
                }
                // Removing the padding and adding the scroll puts x and y in the layout's own
                // coordinates.
                val x = event.x - tv.totalPaddingLeft + tv.scrollX
                val line = layout.getLineForVertical(event.y.toInt() - tv.totalPaddingTop + tv.scrollY)
                val span = text.getSpans(0, text.length, RemoteImageSpan::class.java).firstOrNull {
                    val start = text.getSpanStart(it)
                    val left = layout.getPrimaryHorizontal(start)
                    // A span is hit when it starts on the touched line and x lies between its left
                    // edge and that edge plus the drawable's width; for example, left 40 and width
                    // 60 accept x from 40 to 100.
                    layout.getLineForOffset(start) == line && x >= left && x <= left + it.drawable.bounds.width()
                } ?: return@setOnTouchListener false
                ImageActions.openPreview(activity, arrayListOf(UserViewInfo(span.url)), 0)
                // Consumes the lift, so the TextView's own touch handling does not also run.
                true
            }
        }
    }
}
