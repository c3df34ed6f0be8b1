/*
 * Builds a fresh full-screen dialog on each call, with one black, fit-center image view as its
 * content, and loads the chosen URL into it through ImageUtil.
 */
package app.main.permission.image

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.widget.ImageView
import app.image.ImageUtil
import com.evnovan.edu.preview.enitity.UserViewInfo

object ImageActions {

    /**
     * 全屏预览图片，点击关闭
     */
    @JvmStatic
    fun openPreview(activity: Activity, images: ArrayList<UserViewInfo>, index: Int) {
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val imageView = ImageView(activity)
        imageView.setBackgroundColor(Color.BLACK)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(imageView)
        // Only the entry at index is loaded; the rest of the list is not shown, and an index out
        // of range throws.
        ImageUtil.loadImage(activity, imageView, images[index].url, 0)
        dialog.show()
    }
}
