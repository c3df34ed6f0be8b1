/*
 * Collects static Android image helpers: reading image dimensions from a network stream,
 * converting between Base64 text, files and bitmaps, downsampling and JPEG quality compression,
 * corner masking on a canvas, and Glide loads into an ImageView. The Glide loaders turn a
 * placeholder id of 0 into a default drawable and use the same drawable for the error state. The
 * rounded loaders keep a lazily created RequestOptions in a field. Each call rewrites its
 * placeholder, error and transform in place, then applies it to a new request, so successive calls
 * reuse one options object. The size lookup runs either on the calling thread or on a new thread
 * that reports back on the main thread.
 */
package app.image

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.widget.ImageView

import app.image.RoundedCornersTransform.CornerType
import app.main.permission.ImageSizeListener

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import com.evnovan.edu.R

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

import kotlin.concurrent.thread

object ImageUtil {

    private const val TAG = "ImageUtil"

    var sOptions: RequestOptions? = null

    var sOptionScaleType: RequestOptions? = null

    /**
     * Used only by loadTopRoundedImage, which creates it on its first call and rewrites it on
     * every call.
     */
    var sOptionsTopTransform: RequestOptions? = null
    /**
     * Shared by loadRoundedImage, loadImageWithoutAnimation and loadRoundedImageCached; whichever
     * runs first creates it.
     */
    var sOptionsRoundTransform: RequestOptions? = null

    /**
     * With inJustDecodeBounds set, decodeStream reads only the header and fills outWidth and
     * outHeight without allocating pixels. A stream that is not a decodable image leaves both at
     * -1, so callers can get [-1, -1]. The stream is not closed here; the caller closes it.
     */
    private fun readImageSize(`is`: InputStream): IntArray {
        val opt = BitmapFactory.Options()
        opt.inJustDecodeBounds = true
        BitmapFactory.decodeStream(`is`, null, opt)
        val size = intArrayOf(opt.outWidth, opt.outHeight)
        Logger.log("--------------------width = ${size[0]},height = ${size[1]}--------------------")
        return size
    }

    /**
     * With no listener, the lookup runs on the caller's thread, blocks on network I/O and returns
     * the size. With a listener, it starts a new thread and returns null at once, and the size
     * arrives later through onSize.
     */
    fun getImageSize(url: String?, listener: ImageSizeListener?): IntArray? {
        if (listener == null) {
            return getImageSizeFromNet(url, listener)
        } else {
            thread {
                getImageSizeFromNet(url, listener)
            }
            return null
        }
    }

    private fun getImageSizeFromNet(url: String?, listener: ImageSizeListener?): IntArray {
        // This is the value returned if opening or reading the connection throws, and in that case
        // onSize is never posted.
        var size = intArrayOf(0, 0)
        try {
            val conn: HttpURLConnection = URL(url).openConnection() as HttpURLConnection
            val stream = conn.inputStream
            size = readImageSize(stream)
            // The stream is closed before the callback is posted, so if close throws, the size
            // read so far is still returned but the listener is skipped.
            stream.close()
            // 在主线程回调图片宽高
            listener?.apply { Handler(Looper.getMainLooper()).post({ onSize(size[0], size[1]) }) }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return size
    }

    // 赋值的是base64位的数据 就可以转换成一个文件
    fun saveBase64Image(imgStr: String?, imgFile: String?): Boolean {
        // 空的图片

        if (imgStr == null) // 图像数据为空
            return false
        // Any failure, such as text the decoder rejects or a path that cannot be opened for
        // writing, is caught below and gives false. True means the bytes were written and use
        // closed the stream.
        try {
            // Base64解码
            val b = Base64.decode(imgStr, Base64.NO_PADDING)
            for (i in b.indices) {
                if (b[i] < 0) {// 调整异常数据
                    b[i] = (b[i] + 256).toByte()
                }
            }
            // base64数据换成文件
            FileOutputStream(imgFile).use { out ->
                out.write(b)
                out.flush()
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Encodes as JPEG at quality 70, so alpha is dropped and the result is lossy; a null bitmap
     * gives null. The flags omit NO_WRAP, so the text contains line breaks, and NO_PADDING drops
     * the trailing '=' characters.
     */
    fun bitmapToBase64(bitmap: Bitmap?): String? {
        // 要返回的字符串
        var result: String? = null
        var baos: ByteArrayOutputStream? = null
        if (bitmap != null) {
            try {
                baos = ByteArrayOutputStream()
                // 转换为字节数组
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos)
                baos.flush()
                baos.close()
                val bitmapBytes: ByteArray = baos.toByteArray()
                // 转换为字符串
                result = Base64.encodeToString(bitmapBytes, Base64.NO_PADDING)
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    baos?.flush()
                    baos?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return result
    }

    /**
     * Scales each axis separately to exactly dstWidth by dstHeight, so the aspect ratio is not
     * kept. For example, 400×200 asked for 200×200 gives scale factors 0.5 and 1.0. Returns null
     * when decoding fails or an IOException occurs. The call blocks on the network.
     */
    fun downloadScaledBitmap(url: String?, dstWidth: Int, dstHeight: Int): Bitmap? {
        var bitmap: Bitmap? = null
        var stream: InputStream? = null
        try {
            val connection: URLConnection = URL(url).openConnection()
            stream = connection.getInputStream()
            // 对返回的bitmap做一个尺寸调整
            bitmap = BitmapFactory.decodeStream(stream) ?: return null
            // 获取这个图片的宽和高
            val bitmapWidth: Int = bitmap.width
            val bitmapHeight: Int = bitmap.height
            val matrix = Matrix()
            // 缩放图片动作
            matrix.postScale(
                dstWidth.toFloat() / bitmapWidth,
                dstHeight.toFloat() / bitmapHeight
            )
            // Filtering is on for a smoother resize; the full-size decoded bitmap is replaced here
            // and is not recycled.
            bitmap = Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmapWidth,
                bitmapHeight,
                matrix,
                true
            )
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                stream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        return bitmap
    }

    /**
     * desc:压缩图片到指定大小（质量压缩法）
     */
    fun compressImageToFile(size: Int, srcPath: String?, dstDirPath: String?, dstFileName: String) {
        // decodeFile gives null for a missing or undecodable source. The null-safe calls below
        // then leave baos empty, the loop never runs, and a zero-byte .jpg is still written.
        val mBitmap = BitmapFactory.decodeFile(srcPath)

        val baos = ByteArrayOutputStream()
        var options = 100

        // 质量压缩压到指定大小
        var out: FileOutputStream? = null
        try {
            mBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            // size is in KB and baos.size() / 1024 rounds down, so 102,399 bytes counts as 99 and
            // passes a limit of 100. Quality steps 90, 80, … 0, at most ten re-encodes. If quality
            // 0 is still too large, the loop ends and that output is written anyway.
            while (baos.size() / 1024 > size && options != 0) {
                // 循环判断如果压缩后图片是否大于size kb,大于继续压缩
                baos.reset(); // 重置baos即清空baos
                options -= 10;// 每次都减少10
                mBitmap?.compress(Bitmap.CompressFormat.JPEG, options, baos)
                // 这里压缩options%，把压缩后的数据存放到baos中
            }
            // 按照文件路径和文件名创建这个文件
            val dstFile = File(dstDirPath)
            // The name always gets a .jpg suffix, and an existing file at that path is overwritten
            // by FileOutputStream.
            val dstPath = File(dstFile.absolutePath + File.separator + dstFileName + ".jpg")
            // 如果父目录不存在 则递归创建
            if (!dstFile.exists()) {
                dstFile.mkdirs()
            }
            // 如果文件不存在 则创建
            if (!dstPath.exists()) {
                dstPath.createNewFile()
            }
            out = FileOutputStream(dstPath)
            out.write(baos.toByteArray())
            out.flush()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                out?.close()
                baos.close()
                // The decoded source is local to this method, so recycling it after the write
                // frees its pixels without affecting callers.
                mBitmap?.recycle()
                System.gc() //通知系统回收
                System.runFinalization()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns a new ARGB_8888 bitmap of width×height and leaves source untouched. The mask
     * rectangle uses the source's own size, so a larger source is clipped at the right and bottom,
     * and a smaller one leaves the rest of the target transparent.
     */
    fun roundCorners(source: Bitmap, width: Int, height: Int, radius: Int): Bitmap {
        val paint = Paint()
        paint.isAntiAlias = true
        // 创建目标图片
        val target: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // 创建一个画布
        val canvas = Canvas(target)
        // 创建圆角矩形绘制区域  (0,0) --> (source.getWidth(), source.getHeight())
        val rect = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())
        canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)
        // SRC_IN keeps each source pixel only where the rounded rectangle drawn just before is
        // opaque, so the corners outside it stay transparent. Drawing the mask first is what makes
        // the mode work.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(source, 0f, 0f, paint)
        return target
    }

    /**
     * 计算合适的压缩比例    由于解析图片的流程比较恶心， inJustDecodeBounds  inSampleSize 还要设定false 所以这边必须提供所需图片的路径
     *
     * @param dstWidth  图片加载后的宽带 显示的宽带
     * @param dstHeight 图片加载后的高度  显示的高度
     */
    fun decodeSampledBitmap(imgPath: String?, dstWidth: Int, dstHeight: Int): Bitmap? {
        //通过解析实际的图片大小和 显示区域的比例 计算出合适的压缩率
        //保存宽高 这里相当于是一个对象 可以return出去  解析图片的大小 可以不用存在内存里面
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imgPath, options)
        val actualWidth = options.outWidth
        val actualHeight = options.outHeight
        // Integer division, then the larger ratio wins. For a 4000×3000 file shown at 1000×1000,
        // the ratios are 4 and 3, so sampleSize is 4 and the decode is about 1000×750. A zero
        // dstWidth or dstHeight throws ArithmeticException. A target larger than the image gives
        // 0, which the decoder treats like 1.
        val widthSampleSize = actualWidth / dstWidth
        val heightSampleSize = actualHeight / dstHeight
        var sampleSize = widthSampleSize
        if (sampleSize <= heightSampleSize) sampleSize = heightSampleSize
        //fixme 压缩是按照 2的倍数进行压缩 如果本来差不多的压缩了比较多会导致图片模糊
        // sampleSize 为几表示 加载的宽带高度为原有的几分之一
        //此处一定要将其设置回false，因为之前我们将其设置成了true 设置成false后 才是真正的加载了这个图片
        options.inJustDecodeBounds = false
        options.inSampleSize = sampleSize
        return BitmapFactory.decodeFile(imgPath, options)
    }

    fun loadBase64Image(ctx: Context, base64: String, imageView: ImageView, placeHolder: Int) {
        val result = base64.split(",".toRegex()).toTypedArray()
        // Expects a data URI such as data:image/png;base64,<payload> and decodes its second
        // comma-separated part. Input with no comma throws ArrayIndexOutOfBoundsException before
        // Glide is reached.
        val bytes = Base64.decode(result[1], Base64.DEFAULT)
        Glide.with(ctx).load(bytes)
            .error(placeHolder)
            .placeholder(placeHolder)
            .into(imageView)

    }

    fun fileToBase64(imgFile: File?): String? {
        var base64: String? = null
        val `in`: InputStream
        try {
            `in` = FileInputStream(imgFile)
            // use closes the stream whether or not the read succeeds.
            val bytes = `in`.use { ByteArray(it.available()).also { b -> it.read(b) } }
            // Returns null if the file cannot be opened or read. Like bitmapToBase64, the text has
            // no '=' padding and is line-wrapped.
            base64 = Base64.encodeToString(bytes, Base64.NO_PADDING)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return base64
    }

    /**
     * 加载GIF资源图片
     * @param ctx Context
     * @param drawableId Int
     * @param imageView ImageView
     * @param loopCount Int
     */
    fun loadGifFromResource(ctx: Context, drawableId: Int, imageView: ImageView, loopCount: Int) {
        // A custom target is used instead of into(imageView) so the drawable can be set up after
        // it arrives. Only a GifDrawable gets the loop count and is started; any other drawable is
        // shown as is.
        Glide.with(ctx)
            .load(drawableId)
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(
                    drawable: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    imageView.setImageDrawable(drawable)
                    if (drawable is GifDrawable) {
                        drawable.setLoopCount(loopCount)
                        drawable.start()
                    }
                }
            })
    }

    fun loadImage(ctx: Context, view: ImageView, url: Any?, placeHolderId: Int) {
        // 0 means no placeholder was given and maps to the default drawable, which is also shown
        // on error. centerCrop fills the view and crops whatever overflows.
        val replaceDrawable = if (placeHolderId == 0) R.drawable.ic_zhanwei else placeHolderId
        Glide.with(ctx).load(url).centerCrop().placeholder(replaceDrawable).error(replaceDrawable).into(view)
    }

    fun loadImageWithFallback(ctx: Context, view: ImageView, url: Any?, placeHolderId: Int) {
        val replaceDrawable = if (placeHolderId == 0) R.drawable.ic_zhanwei else placeHolderId
        // With no transformation requested, Glide picks one from the ImageView's scaleType, so
        // unlike loadImage the view's own setting decides how the image fits.
        Glide.with(ctx).load(url).error(replaceDrawable).placeholder(replaceDrawable).into(view)
    }

    /**
     * 加载圆图
     * @param ctx Context
     * @param view ImageView
     * @param url Any
     * @param placeHolderId Int
     */
    fun loadCircleImage(ctx: Context, view: ImageView, url: Any?, placeHolderId: Int) {
        val replaceDrawable = if (placeHolderId == 0) R.drawable.ic_zhanwei else placeHolderId
        // circleCrop crops to the centered square and masks it to a circle, leaving transparent
        // corners.
        Glide.with(ctx).load(url).circleCrop().placeholder(replaceDrawable).error(replaceDrawable).into(view)
    }

    /**
     *
     * @param ctx Context
     * @param url String?
     * @param imageView ImageView
     * @param placeHolderId Int
     */
    fun loadBitmapFromUrl(ctx: Context, url: String?, imageView: ImageView, placeHolderId: Int) {
        // Both memory and disk caching are turned off below, so every call downloads and decodes
        // the image again, and no other load can reuse the result.
        val replaceDrawable = if (placeHolderId == 0) R.drawable.ic_zhanwei else placeHolderId
        // The target below sets the bitmap by hand, so the placeholder is only shown
        // if the callback leaves it in place; onLoadCleared does nothing here.
        Glide.with(ctx).asBitmap().load(url).dontAnimate().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(replaceDrawable).into(object :
            CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                // Glide calls this on the main thread once decoding finishes, so setting the
                // bitmap directly on the view is allowed here.
                imageView.setImageBitmap(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /**
     * 加载圆角图片
     */
    @SuppressLint("CheckResult")
    fun loadRoundedImage(
        ctx: Context,
        view: ImageView,
        url: Any?,
        placeHolderId: Int,
        radius: Int,
        cornerType: CornerType?
    ) {
        // placeholder, error and transform change the shared options in place. This call's values
        // therefore replace whatever an earlier rounded load left on the object before it is
        // applied to the request below.
        if (sOptionsRoundTransform == null) {
            sOptionsRoundTransform = RequestOptions()
        }
        sOptionsRoundTransform?.placeholder(if (placeHolderId == 0) R.drawable.ic_zhanwei else placeHolderId)
            ?.error(if (placeHolderId == 0) R.drawable.ic_zhanwei else placeHolderId)
            ?.transform(cornerType?.let { RoundedCornersTransform(ctx, radius, it) })
        // DiskCacheStrategy.ALL keeps the downloaded data as well as the decoded result, so a
        // later load of the same URL can skip the download.
        val reqBuilder = Glide.with(ctx).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(if (placeHolderId == 0) R.drawable.ic_zhanwei else placeHolderId)
        reqBuilder
            .apply(sOptionsRoundTransform!!)
            .into(view)
    }

    /**
     * 去掉动画的圆角图片
     */
    fun loadImageWithoutAnimation(
        ctx: Context,
        view: ImageView,
        url: Any?,
        placeHolderId: Int,
        radius: Int,
        cornerType: CornerType?
    ) {
        if (sOptionsRoundTransform == null) {
            sOptionsRoundTransform = RequestOptions()
        }
        sOptionsRoundTransform?.placeholder(if (placeHolderId == 0) R.drawable.ic_zhanwei else placeHolderId)
            ?.error(if (placeHolderId == 0) R.drawable.ic_zhanwei else placeHolderId)
            ?.transform(cornerType?.let { RoundedCornersTransform(ctx, radius, it) })

        // Unlike loadRoundedImage, the disk strategy stays at Glide's default, and the memory
        // cache is skipped below, so a repeat load is never served from memory.
        val reqBuilder = Glide.with(ctx).load(url)
            .error(if (placeHolderId == 0) R.drawable.ic_zhanwei else placeHolderId)
        reqBuilder
            .apply(sOptionsRoundTransform!!)
            .skipMemoryCache(true)
            .into(view)
    }

    /**
     * 加载保剑的图片
     */
    fun loadRoundedImageCached(
        ctx: Context,
        view: ImageView,
        url: Any?,
        placeHolderId: Int,
        radius: Int,
        cornerType: CornerType?
    ) {
        if (sOptionsRoundTransform == null) {
            sOptionsRoundTransform = RequestOptions()
        }
        sOptionsRoundTransform?.placeholder(if (placeHolderId == 0) R.drawable.ic_zhanwei else placeHolderId)
            ?.error(if (placeHolderId == 0) R.drawable.ic_zhanwei else placeHolderId)
            ?.transform(cornerType?.let { RoundedCornersTransform(ctx, radius, it) })

        // This body matches loadRoundedImage step for step, so both build the same request from
        // the same shared options.
        val reqBuilder = Glide.with(ctx).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(if (placeHolderId == 0) R.drawable.ic_zhanwei else placeHolderId)
        reqBuilder
            .apply(sOptionsRoundTransform!!)
            .into(view)
    }

    /**
     * 加载顶部带圆角的图片
     * @param ctx Context
     * @param view ImageView
     * @param url Any?
     * @param placeHolderId Int
     * @param radius Int
     */
    fun loadTopRoundedImage(ctx: Context, view: ImageView, url: Any?, placeHolderId: Int, radius: Int) {
        // The options object is made on the first call; each call sets its own placeholder and
        // radius on it, as the other rounded-image loaders do.
        if (sOptionsTopTransform == null) {
            sOptionsTopTransform = RequestOptions()
        }
        // CornerType.TOP is fixed here and dontAnimate turns off the fade-in. These options live
        // in their own field, so they never mix with the object the other rounded loaders share.
        sOptionsTopTransform?.placeholder(if (placeHolderId == 0) R.drawable.ic_zhanwei else placeHolderId)
            ?.error(if (placeHolderId == 0) R.drawable.ic_zhanwei else placeHolderId)
            ?.transform(
                RoundedCornersTransform(
                    ctx,
                    radius,
                    CornerType.TOP
                )
            )
            ?.dontAnimate()
        Glide.with(ctx).load(url).error(if (placeHolderId == 0) R.drawable.ic_zhanwei else placeHolderId)
            .apply(sOptionsTopTransform!!).into(view)
    }
}
