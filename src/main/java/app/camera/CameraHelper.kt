package app.camera

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import app.image.FileUtils
import com.evnovan.edu.bean.CameraBean
import java.io.File

object CameraHelper {

    fun createCropImageUri(): Uri = Uri.fromFile(File(FileUtils.createImageFilePath(com.evnovan.edu.EvnoVanApp.getInstance())))

    /**
     * Starts the camera writing to a new file of the app; its uri is returned and kept in CameraBean.path.
     */
    @JvmStatic
    fun takePhoto(activity: Activity, requestCode: Int): Uri {
        val uri = createCropImageUri()
        CameraBean.getInstance().path = uri
        activity.startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri), requestCode)
        return uri
    }
}
