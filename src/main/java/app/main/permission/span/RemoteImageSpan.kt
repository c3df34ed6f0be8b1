package app.main.permission.span

import android.content.Context
import android.graphics.Bitmap
import android.text.style.ImageSpan
import android.widget.TextView

open class RemoteImageSpan(context: Context, bitmap: Bitmap, val url: String) : ImageSpan(context, bitmap) {

    companion object {
        fun applyTo(textView: TextView) {
        }
    }
}
