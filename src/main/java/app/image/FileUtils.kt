/*
 * Collects file helpers for an Android app. They resolve content and file Uris to filesystem
 * paths, copy streams into files, save bitmaps, unpack zip streams, delete and measure files and
 * directories, and read text from assets and raw resources. New files go below the app-specific
 * external files directory: getFileInDir makes sure a subdirectory of SDCARD_DIR exists, and
 * createTimedFile names the file with buildFileName, which adds the current time to a prefix.
 * Sizes come from getFileSize and getDirSize, then go to formatSize for a labelled string or to
 * convertSize for a number in one unit. Most methods catch exceptions, print the stack trace and
 * return null, false, zero or nothing.
 */
package app.image

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.webkit.MimeTypeMap
import android.widget.TextView

import com.evnovan.edu.EvnoVanApp


import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

object FileUtils {
    /**
     * Unit selectors for getSizeValue and convertSize; any other value makes convertSize return
     * 0.0.
     */
    const val SIZETYPE_B: Int = 1
    const val SIZETYPE_KB: Int = 2
    const val SIZETYPE_MB: Int = 3
    const val SIZETYPE_GB: Int = 4
    /**
     * The directory fields below are computed once, from this context, when the object is first
     * initialised; assigning appCtx later does not change them.
     */
    var appCtx: Context? = EvnoVanApp.getAppContext()
    /**
     * Appended after the quoted prefix, so a name looks like the prefix, an underscore, eight date
     * digits, another underscore and six time digits.
     */
    private const val TIME_FORMAT = "_yyyyMMdd_HHmmss"
    /**
     * Base directory for ensureSdcardDir, and so for every file made through getFileInDir and
     * createTimedFile.
     */
    private val SDCARD_DIR = appCtx?.getExternalFilesDir("evnovan")?.getAbsolutePath()
    val UPLOAD_PHOTO_DIR = appCtx?.getExternalFilesDir("a_upload_photos")?.getPath()
    val WEB_CACHE_DIR = appCtx?.getExternalFilesDir("app_web_cache")?.getPath()
    val CAMERA_PHOTO_DIR =
        appCtx?.getExternalFilesDir(Environment.DIRECTORY_DCIM + "/Camera")?.getPath()

    /**
     * The prefix is wrapped in single quotes so SimpleDateFormat takes it as literal text;
     * unquoted, letters such as y, M, d or H in a prefix like "DOWN_LOAD" would be replaced by
     * date fields.
     */
    private fun formatTimestampName(timeFormatHeader: String): String {
        val currentTimestamp = Date(System.currentTimeMillis())
        val sdf = SimpleDateFormat("'" + timeFormatHeader + "'" + TIME_FORMAT, Locale.getDefault())
        return sdf.format(currentTimestamp)
    }

    /**
     * Builds SDCARD_DIR/name/ and creates any missing directories with mkdirs; the result of
     * mkdirs is not checked, so the File is returned whether or not creation succeeded.
     */
    private fun ensureSdcardDir(sdcardDirName: String): File {
        val sdcardDir = SDCARD_DIR + "/" + sdcardDirName + "/"
        val sdcardDirFile = File(sdcardDir)
        if (!sdcardDirFile.exists()) {
            sdcardDirFile.mkdirs()
            Logger.log("创建了吗")
        }
        return sdcardDirFile
    }

    /**
     * For dir "photos", prefix "DOWN_LOAD" and extension "jpg", this gives
     * SDCARD_DIR/photos/DOWN_LOAD_<date>_<time>.jpg. The name only resolves to seconds, so two
     * calls in the same second give the same File.
     */
    private fun createTimedFile(
        sdcardDirName: String,
        prefix: String,
        extension: String,
    ): File {
        val fileName = buildFileName(prefix, extension)
        return getFileInDir(sdcardDirName, fileName)
    }

    /**
     * Divisors are powers of 1024, matching formatSize.
     */
    private fun convertSize(fileS: Long, sizeType: Int): Double {
        // The value is formatted to two decimals and then parsed back, so the returned Double is
        // rounded to hundredths. For example, 1536 bytes with SIZETYPE_KB gives 1.5. The format
        // uses a dot in every locale, so toDouble can read it back.
        val df = DecimalFormat("#.00", DecimalFormatSymbols(Locale.ROOT))
        return when (sizeType) {
            SIZETYPE_B -> df.format(fileS.toDouble()).toDouble()
            SIZETYPE_KB -> df.format(fileS.toDouble() / 1024).toDouble()
            SIZETYPE_MB -> df.format(fileS.toDouble() / 1048576).toDouble()
            SIZETYPE_GB -> df.format(fileS.toDouble() / 1073741824).toDouble()
            else -> 0.0
        }
    }

    /**
     * Picks the largest unit whose threshold the size reaches and formats it with two decimals in
     * the default locale. For example, 5 gives "5.00B", 1536 gives "1.50KB" and 1048576 gives
     * "1.00MB". Zero returns "0B" early, because "#.00" would otherwise print ".00B".
     */
    private fun formatSize(fileS: Long): String {
        val df = DecimalFormat("#.00")
        var fileSizeString: String? = ""
        if (fileS == 0L) return "0B"

        fileSizeString = if (fileS < 1024) {
            df.format(fileS.toDouble()) + "B"
        } else if (fileS < 1048576) {
            df.format(fileS.toDouble() / 1024) + "KB"
        } else if (fileS < 1073741824) {
            df.format(fileS.toDouble() / 1048576) + "MB"
        } else {
            df.format(fileS.toDouble() / 1073741824) + "GB"
        }
        return fileSizeString
    }

    /**
     * Sums regular file sizes recursively through subdirectories. If listFiles returns null, for
     * an unreadable directory, the call throws; getFormattedSize and getSizeValue catch that and
     * report 0.
     */
    private fun getDirSize(dir: File): Long {
        var size = 0L
        dir.listFiles().forEach { file ->
            size += if (file.isDirectory) {
                getDirSize(file)
            } else {
                getFileSize(file)
            }
        }
        return size
    }

    /**
     * A Uri with no scheme or a file scheme gives its path directly. A content Uri is queried for
     * the DATA column, and only the first row is read. Any other scheme, an empty result or a
     * missing column gives null.
     */
    fun getFilePathFromUri(context: Context, uri: Uri?): String? {
        if (uri == null)
            return null
        var fileFullPath: String? = null
        val fileScheme = uri.scheme
        if (fileScheme == null)
            fileFullPath = uri.path
        else if (ContentResolver.SCHEME_FILE == fileScheme)
            fileFullPath = uri.path
        else if (ContentResolver.SCHEME_CONTENT == fileScheme) {
            val projection = arrayOf(MediaStore.Images.ImageColumns.DATA)
            val cursor =
                context.getContentResolver().query(uri, projection, null, null, null)
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    val columnIndex =
                        cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                    if (columnIndex > -1)
                        fileFullPath = cursor.getString(columnIndex)
                }
                // Closes the cursor whether or not a row was found.
                cursor.close()
            }
        }
        return fileFullPath
    }

    /**
     * Unlike getFilePathFromUri, this always queries and uses getColumnIndexOrThrow. A missing
     * column throws, and an empty cursor throws when getString reads before the first row. Both
     * are caught, so the result is null.
     */
    fun getRealPathFromUri(context: Context, contentUri: Uri): String? {
        var cursor: Cursor? = null
        var path: String? = null
        try {
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            cursor = context.getContentResolver().query(contentUri, projection, null, null, null)
            val columnIndex = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor?.moveToFirst()
            if (columnIndex != null) {
                path = cursor?.getString(columnIndex)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs on every path, including after a caught exception.
            cursor?.close()
        }
        return path
    }

    /**
     * Copies in 1024-byte chunks until read returns -1. On success both streams are closed, so the
     * caller cannot reuse ins afterwards.
     */
    fun writeStreamToFile(ins: InputStream, file: File) {
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(file)
            var len: Int
            val buffer = ByteArray(1024)
            while (true) {
                len = ins.read(buffer, 0, buffer.size)
                if (len == -1) {
                    break
                }
                fos.write(buffer, 0, len)
            }
            fos.flush()
            // Forces the written bytes to the storage device before close, so the file is complete
            // on disk when this returns.
            fos.fd.sync()
            fos.close()
            ins.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * True when external storage is mounted, or when it is built in rather than removable, even if
     * not mounted.
     */
    val isSdCardExist: Boolean
        get() = (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable())


    /**
     * Requires mounted storage, which is a stricter check than isSdCardExist. The image is written
     * as JPEG with quality compress (0 to 100) to SDCARD_DIR/dir/DOWN_LOAD_<date>_<time>.jpg. Only
     * a FileNotFoundException turns into a null result.
     */
    fun saveBitmap(ctx: Context?, mBitmap: Bitmap, dir: String, compress: Int): File? {
        if (Environment.MEDIA_MOUNTED != Environment.getExternalStorageState()) {
            return null
        }
        val fileTemp = createTimedFile(dir, "DOWN_LOAD", "jpg")
        var os: FileOutputStream? = null
        var bos: BufferedOutputStream? = null
        try {
            os = FileOutputStream(fileTemp)
            bos = BufferedOutputStream(os)
            mBitmap.compress(Bitmap.CompressFormat.JPEG, compress, bos)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return null
        } finally {
            // Closing bos also closes os, so the calls on os that follow act on an already closed
            // FileOutputStream, which allows a second close.
            try {
                bos?.flush()
                bos?.close()
                os?.flush()
                os?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return fileTemp
    }

    /**
     * Saves to a bitmap folder in the app's external files directory under a millisecond-stamped
     * name, and returns its absolute path or null on an I/O failure. PNG is lossless, so the
     * quality value of 100 has no effect.
     */
    fun saveSignatureBitmap(bitmap: Bitmap): String? {
        val file = File("${appCtx?.getExternalFilesDir("")}" + "/bitmap/")
        if (!file.exists()) {
            file.mkdirs()
        }
        val signatureImgFile = File(file, "${System.currentTimeMillis()}" + "-signature-img.png")
        // Only an earlier call in the same millisecond could have produced this name; that file is
        // replaced.
        if (signatureImgFile.exists()) {
            signatureImgFile.delete()
        }

        try {
            val fos = FileOutputStream(signatureImgFile)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
            return signatureImgFile.absolutePath
        } catch (e1: FileNotFoundException) {
            e1.printStackTrace()
        } catch (e2: IOException) {
            e2.printStackTrace()
        }
        return null
    }


    /**
     * path is relative to the assets folder. createFromAsset throws if the font can't be loaded,
     * and this method does not catch it.
     */
    fun setTextViewFont(path: String?, textView: TextView, ctx: Context) {
        val mContext = ctx.applicationContext
        val typeface = Typeface.createFromAsset(mContext.assets, path)
        textView.typeface = typeface
    }


    /**
     * Entry names are appended to targetDir without a separator, so targetDir must end with one:
     * "/data/out/" plus "a/b.txt" gives "/data/out/a/b.txt". Without it, "/data/out" plus "a.txt"
     * gives "/data/outa.txt", which fails the containment check below and is skipped. A failure on
     * one entry is caught inside the loop, so the remaining entries are still processed.
     */
    fun unzip(`is`: InputStream?, targetDir: String) {
        var zipFile: ZipInputStream? = null
        try {
            zipFile = ZipInputStream(BufferedInputStream(`is`))
            while (true) {
                // nextEntry returns null after the last entry, which ends the loop.
                val entry: ZipEntry = zipFile.nextEntry ?: break
                try {
                    val size: Int = 4096
                    val buffer = ByteArray(size)

                    val fileName = entry.getName()
                    val entryFileDestination = File(targetDir + fileName)
                    // Skip entries whose path would lead outside the target directory
                    if (!entryFileDestination.canonicalPath.startsWith(File(targetDir).canonicalPath + File.separator)) {
                        continue
                    }
                    if (entry.isDirectory) {
                        entryFileDestination.mkdirs()
                        continue
                    }
                    // File entries can come without entries for their parent folders, so the
                    // parents are created here.
                    val theParent = File(entryFileDestination.parent)
                    if (!theParent.exists()) {
                        theParent.mkdirs()
                    }
                    val out = FileOutputStream(entryFileDestination)
                    val bufferOutputStream = BufferedOutputStream(out, size)
                    var count: Int
                    while (true) {
                        // Reads only the current entry's data; -1 marks the end of this entry, not
                        // of the archive.
                        count = zipFile.read(buffer, 0, size)
                        if (count == -1) {
                            break
                        }
                        bufferOutputStream.write(buffer, 0, count)
                    }
                    bufferOutputStream.flush()
                    bufferOutputStream.close()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            // Closing the ZipInputStream also closes the BufferedInputStream and the given stream
            // beneath it.
            zipFile?.close()
        }

    }

    /**
     * Writes to SDCARD_DIR/dir/name, replacing any existing file. A null name makes getFileInDir
     * throw before the try block, so that exception reaches the caller. An IOException gives null.
     * The given stream is closed in every case that reaches the try block.
     */
    fun saveInputStream(`is`: InputStream, dir: String, name: String?): File? {
        val file = getFileInDir(dir, name)
        val bis = BufferedInputStream(`is`)
        var fos: FileOutputStream? = null
        var bos: BufferedOutputStream? = null
        try {
            fos = FileOutputStream(file)
            bos = BufferedOutputStream(fos)
            val buffer = ByteArray(4096)
            var len: Int
            while (true) {
                len = bis.read(buffer)
                if (len == -1) {
                    break
                }
                bos.write(buffer, 0, len)
            }

            bos.flush()
            fos.flush()
        } catch (e1: IOException) {
            e1.printStackTrace()
            return null
        } finally {
            try {
                bos?.close()
                fos?.close()
                bis.close()
                `is`.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        return file
    }

    /**
     * Works like saveInputStream, but the name comes from createTimedFile, for example
     * prefix_<date>_<time>.extension.
     */
    fun saveInputStreamWithPrefix(
        `is`: InputStream,
        dir: String, prefix: String, extension: String,
    ): File? {
        val file = createTimedFile(dir, prefix, extension)
        val bis = BufferedInputStream(`is`)
        var fos: FileOutputStream? = null
        var bos: BufferedOutputStream? = null
        try {
            fos = FileOutputStream(file)
            bos = BufferedOutputStream(fos)
            val buffer = ByteArray(4096)
            var len: Int
            while (true) {
                len = bis.read(buffer)
                if (len == -1) {
                    break
                }
                bos.write(buffer, 0, len)
            }

            bos.flush()
            fos.flush()
        } catch (e1: IOException) {
            e1.printStackTrace()
            return null
        } finally {
            try {
                bos?.close()
                fos?.close()
                bis.close()
                `is`.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        return file
    }

    /**
     * Halves each side, so a 1000x800 bitmap becomes 500x400, a quarter of the pixels. It draws
     * the original scaled into that rectangle, then writes JPEG at quality 80. ARGB_4444 uses two
     * bytes per pixel, and JPEG drops alpha. A side of 1 pixel halves to 0, which makes
     * createBitmap throw outside the try block.
     */
    fun compressBitmapToFile(bmp: Bitmap, file: File?) {
        val smallerBitmap =
            Bitmap.createBitmap(bmp.width / 2, bmp.height / 2, Bitmap.Config.ARGB_4444)
        val canvas = Canvas(smallerBitmap)
        val rect = Rect(0, 0, bmp.width / 2, bmp.height / 2)
        canvas.drawBitmap(bmp, null, rect, null)

        val baos = ByteArrayOutputStream()
        smallerBitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos)

        val bytes = baos.toByteArray()
        try {
            val fos = FileOutputStream(file)
            fos.write(bytes)
            fos.flush()
            fos.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Copies only if oldPath exists and replaces any file at newPath. A missing parent folder for
     * newPath or a null path throws inside the try and is only printed, so the caller gets no sign
     * that the copy failed.
     */
    fun copyFile(oldPath: String?, newPath: String?) {
        try {
            val oldFile = File(oldPath)
            if (oldFile.exists()) {
                val inStream = FileInputStream(oldPath)
                val fs = FileOutputStream(newPath)
                var byteread: Int
                val buffer = ByteArray(1024)
                while (true) {
                    byteread = inStream.read(buffer)
                    if (byteread == -1) {
                        break
                    }
                    fs.write(buffer, 0, byteread)
                }
                fs.flush()
                fs.close()
                inStream.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Creates SDCARD_DIR/sdcardDirName if needed and returns the child File without creating it.
     */
    fun getFileInDir(sdcardDirName: String, fileName: String?): File {
        val dir = ensureSdcardDir(sdcardDirName)
        return File(dir, fileName)
    }

    // Deletes every file below filePath but keeps the directories themselves
    fun clearDirectory(filePath: String): Boolean {
        // A trailing separator is added so the path always names a directory. The first failed
        // deletion returns false at once and leaves the remaining entries in place. An empty
        // directory returns true.
        var filePath = filePath
        val ls = File.separator
        filePath = if (filePath.endsWith(ls)) filePath else filePath + ls
        val file = File(filePath)
        if (!file.exists() || !file.isDirectory) {
            return false
        }
        var success = true
        for (child in file.listFiles()) {
            success = if (child.isFile) {
                deleteFile(child.absolutePath)
            } else {
                clearDirectory(child.absolutePath)
            }
            if (!success) {
                return success
            }
        }
        return success
    }

    /**
     * Deletes depth-first and removes each directory only after its contents, because File.delete
     * fails on a non-empty directory. It stops at the first failure and returns false, leaving
     * that directory in place.
     */
    fun deleteDirectory(filePath: String): Boolean {
        var filePath = filePath
        val dirEnd = File.separator
        filePath = if (filePath.endsWith(dirEnd)) filePath else filePath + dirEnd
        val dirFile = File(filePath)
        if (!dirFile.exists() || !dirFile.isDirectory) {
            return false
        }
        var success = true
        for (file in dirFile.listFiles()) {
            success = if (file.isFile) {
                deleteFile(file.absolutePath)
            } else {
                deleteDirectory(file.absolutePath)
            }
            if (!success) {
                break
            }
        }
        if (!success) {
            return false
        }
        return dirFile.delete()
    }

    /**
     * Deletes only regular files; a null or empty path, a directory or a missing file gives false.
     */
    fun deleteFile(filePath: String?): Boolean {
        if (!TextUtils.isEmpty(filePath)) {
            val file = File(filePath)
            if (file.isFile && file.exists()) {
                return file.delete()
            }
        }
        return false
    }

    /**
     * Returns null when isSdCardExist is false. Otherwise it makes sure an apk folder exists in
     * the app's Documents directory and returns a new path inside it.
     */
    fun createApkFilePath(context: Context, version: String): String? {
        if (!isSdCardExist) {
            return null
        }
        val file = File(
            context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).toString()
                    + "/evnovan/apk/"
        )
        if (!file.exists()) {
            file.mkdirs()
        }
        // A UUID is added to each name so repeated calls for the same version do not collide. For
        // example, version "1.2" gives "evnovan_1.2_" followed by a UUID and ".apk".
        return (file.absolutePath + File.separator + "evnovan_" + version + "_"
                + UUID.randomUUID() + ".apk")
    }

    /**
     * readLine strips line endings, so lines are joined without separators: "a\nb" becomes "ab".
     * The builder is created only after the asset opens, so a missing asset gives null, while a
     * failure during reading gives the text read so far. Bytes are decoded with the platform
     * default charset.
     */
    fun readAssetText(ctx: Context, name: String): String? {
        val mContext = ctx.applicationContext
        val am = mContext.assets
        var newText: StringBuilder? = null
        var `is`: InputStream? = null
        var bis: BufferedInputStream? = null
        var isr: InputStreamReader? = null
        var br: BufferedReader? = null
        try {
            `is` = am.open(name)
            bis = BufferedInputStream(`is`)
            isr = InputStreamReader(bis)
            br = BufferedReader(isr)
            var line: String?
            newText = StringBuilder()
            while (true) {
                line = br.readLine()
                if (line == null) {
                    break
                }
                newText.append(line)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                br?.close()
                isr?.close()
                bis?.close()
                `is`?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        return newText?.toString()
    }

    /**
     * A missing file or a failure inside the try reports "0B"; a null path makes the File
     * constructor throw before the try.
     */
    fun getFormattedSize(filePath: String?): String {
        val f = File(filePath)
        var size: Long = 0
        try {
            if (f.isDirectory) {
                size = getDirSize(f)
            } else {
                size = getFileSize(f)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return formatSize(size)
    }

    /**
     * Looks only at the last path segment, so dots in folder names are ignored. Because dot must
     * be above 0, a leading dot does not count: "a.tar.gz" gives "gz", while ".bashrc" and "a."
     * give "".
     */
    fun getFileExtension(filePath: String?): String {
        val file = File(filePath)
        val name = file.name
        val dot = name.lastIndexOf('.')
        return if (dot > 0) name.substring(dot + 1) else ""
    }

    /**
     * For prefix "DOWN_LOAD" and extension "jpg", this gives DOWN_LOAD_<date>_<time>.jpg.
     */
    fun buildFileName(timeFormatHeader: String, extension: String): String {
        return (formatTimestampName(timeFormatHeader) + "." + extension)
    }

    /**
     * Cuts at the last dot anywhere in the string, so "a.tar.gz" gives "a.tar" and ".bashrc" gives
     * "". Unlike getFileExtension, it does not stop at a path separator: "dir.v1/file" gives
     * "dir". Null and empty input come back unchanged.
     */
    fun removeExtension(filename: String?): String? {
        var filename = filename
        if (filename != null && filename.length > 0) {
            val dot = filename.lastIndexOf('.')
            if (dot > -1 && dot < filename.length) {
                filename = filename.substring(0, dot)
            }
        }
        return filename
    }

    /**
     * The numeric counterpart of getFormattedSize: the same size lookup, then convertSize in the
     * chosen unit, so a failed lookup gives 0.0.
     */
    fun getSizeValue(filePath: String?, sizeType: Int): Double {
        val f = File(filePath)
        var size: Long = 0
        try {
            if (f.isDirectory) {
                size = getDirSize(f)
            } else {
                size = getFileSize(f)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return convertSize(size, sizeType)
    }

    /**
     * Queries the DATA column whatever the Uri's scheme, unlike getFilePathFromUri.
     */
    fun getDataPath(uri: Uri, context: Context): String? {
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = context.contentResolver.query(uri, proj, null, null, null)
        if (cursor != null) {
            // As in getFilePathFromUri, no row or no data column gives null.
            val index = cursor.getColumnIndex(proj[0])
            val value = if (cursor.moveToFirst() && index > -1) cursor.getString(index) else null
            cursor.close()
            return value
        }
        return null
    }

    /**
     * On a freshly opened FileInputStream, available reports the bytes left to read, which is the
     * file length. A missing file or an IOException gives 0.
     */
    fun getFileSize(file: File): Long {
        var size: Long = 0
        try {
            if (file.exists()) {
                val fis = FileInputStream(file)
                size = fis.available().toLong()
                fis.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return size
    }

    /**
     * Maps the extension from getFileExtension; an empty or unknown extension gives null.
     */
    fun getMimeType(filePath: String?): String? {
        val extension = getFileExtension(filePath)
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }

    /**
     * Returns null when isSdCardExist is false; otherwise returns an img folder in the app's
     * Documents directory, created if needed.
     */
    fun getImageDir(context: Context): String? {
        if (!isSdCardExist) {
            return null
        }
        val file = File(
            context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).toString()
                    + "/evnovan/img/"
        )
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }

    /**
     * A random UUID names each file, so repeated calls give distinct paths in the image directory.
     */
    fun createImageFilePath(context: Context): String {
        return (getImageDir(context) + File.separator + UUID.randomUUID() + ".jpg")
    }

    /**
     * Lines are joined without separators, as in readAssetText. An unknown id makes
     * openRawResource throw before the try, and that exception is not caught here.
     */
    fun readRawResource(ctx: Context, id: Int): String {
        val mContext = ctx.applicationContext
        val `is` = mContext.getResources().openRawResource(id)
        val bis = BufferedInputStream(`is`)
        val isr = InputStreamReader(bis)
        val br = BufferedReader(isr)
        val text = StringBuilder()
        try {
            var line: String?
            while (true) {
                line = br.readLine()
                if (line == null) {
                    break
                }
                text.append(line)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                br.close()
                isr.close()
                bis.close()
                `is`.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        return text.toString()
    }

}
