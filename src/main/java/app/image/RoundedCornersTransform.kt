/*
 * A Glide transformation that redraws a bitmap through a shader onto a pooled bitmap of the same
 * size, with rounded corners. The radius is given in dp and converted to pixels once, at
 * construction. For TOP, the lower half is painted over with a plain rectangle, so only the top
 * corners stay round. The cache key, equals and hashCode all derive from the radius and the corner
 * type, so transforms with equal settings share cached results.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Rounds the corners of a loaded bitmap: all four, or only the top two.
 */
class RoundedCornersTransform(context: Context, radius: Int, private val cornerType: CornerType) : BitmapTransformation() {

    enum class CornerType { ALL, TOP }

    private val radius = DensityUtil.dp2px(context, radius).toFloat()

    /**
     * outWidth and outHeight are not used; the result keeps the source's own size.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val result = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // A CLAMP shader maps source pixels one to one into whatever shape is drawn with this
        // paint.
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val canvas = Canvas(result)
        val w = toTransform.width.toFloat()
        val h = toTransform.height.toFloat()
        canvas.drawRoundRect(RectF(0f, 0f, w, h), radius, radius, paint)
        if (cornerType == CornerType.TOP) {
            // Squares the bottom corners: for a bitmap 200 px tall the rectangle covers y 100 to
            // 200, hiding the rounding there as long as the radius is at most 100.
            canvas.drawRect(RectF(0f, h / 2, w, h), paint)
        }
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("RoundedCornersTransform$radius$cornerType".toByteArray())
    }

    override fun equals(other: Any?): Boolean =
        other is RoundedCornersTransform && other.radius == radius && other.cornerType == cornerType

    override fun hashCode(): Int = ("RoundedCornersTransform$radius$cornerType").hashCode()
}
