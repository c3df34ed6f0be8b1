package app.camera

import android.net.Uri
import app.image.FileUtils
import java.io.File

object CameraHelper {

    fun createCropImageUri(): Uri = Uri.fromFile(File(FileUtils.createImageFilePath(com.evnovan.edu.EvnoVanApp.getInstance())))
}
