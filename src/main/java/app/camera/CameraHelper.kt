package app.camera

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.ToastUtils
import com.evnovan.edu.EvnoVanApp
import com.evnovan.edu.R
import com.evnovan.edu.bean.CameraBean
import java.io.File
import java.util.UUID

/**
 * Camera and album starts for pictures; the files live in the app's cache (cleared with it).
 */
object CameraHelper {

    /** A new file uri for a taken or cropped picture */
    @JvmStatic
    fun createCropImageUri(): Uri {
        // Throws if the Application has not been created. The camera folder is made on every call,
        // and the result is ignored when it already exists.
        val dir = File(EvnoVanApp.getAppContext()!!.cacheDir, "camera")
        dir.mkdirs()
        // A random UUID name gives each picture its own file, so a new shot never overwrites an
        // earlier one.
        return Uri.fromFile(File(dir, "${UUID.randomUUID()}.jpg"))
    }

    /**
     * Starts the camera writing to a new file, whose uri is returned and kept in CameraBean.path;
     * the camera gets it through the app's FileProvider.
     */
    @JvmStatic
    fun takePhoto(activity: Activity, requestCode: Int): Uri {
        val uri = createCropImageUri()
        // Kept before the camera starts because, with EXTRA_OUTPUT given, the result intent
        // usually carries no uri.
        CameraBean.getInstance().path = uri
        // The camera app cannot write to a file: uri in this app's cache. The content uri plus the
        // grant flags let it. The authority must match the provider's declared packageName +
        // ".fileprovider".
        val output = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", File(uri.path!!))
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        start(activity, intent, requestCode)
        // This is the file: uri, not the content uri handed to the camera.
        return uri
    }

    /** Opens the album; the picked picture comes back as the result's data */
    @JvmStatic
    fun openAlbum(activity: Activity, requestCode: Int) {
        start(activity, Intent(Intent.ACTION_PICK).setType("image/*"), requestCode)
    }

    private fun start(activity: Activity, intent: Intent, requestCode: Int) {
        try {
            activity.startActivityForResult(intent, requestCode)
        } catch (e: RuntimeException) {
            // no camera/album app, or the camera permission is not granted
            ToastUtils.showShort(R.string.account_camera_unavailable)
        }
    }
}
