package app.span

import android.content.Context
import android.graphics.Bitmap
import app.main.permission.span.RemoteImageSpan

class ImageUrlSpan(context: Context, bitmap: Bitmap, url: String) : RemoteImageSpan(context, bitmap, url)
