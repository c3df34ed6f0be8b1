/*
 * Gates MainActivity.askFor() behind storage, phone-state and camera permissions using
 * PermissionsDispatcher helpers. askForWithPermissionCheck starts the flow by calling askFor at
 * once, requesting directly, or passing a MainActivityPermissionRequest to showRationale so the
 * rationale UI can later proceed or cancel. The activity has to forward its permission result here
 * with the request code, which routes it to askFor, onNeverAskAgain or onDenied.
 */
package app.main.permission

import android.Manifest
import com.evnovan.edu.MainActivity
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils
import androidx.core.app.ActivityCompat

/**
 * Requests and results are matched by this code; results with any other code are ignored.
 */
private const val ASK_FOR_REQUEST_CODE = 0


private val ASK_FOR_PERMISSIONS = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA)

/**
 * Calls askFor() when all permissions are granted; otherwise shows the rationale
 * or requests the permissions.
 */
fun MainActivity.askForWithPermissionCheck() {
    val permissions = ASK_FOR_PERMISSIONS
    if (PermissionUtils.hasSelfPermissions(this, *permissions)) {
        askFor()
    } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *permissions)) {
        ActivityCompat.requestPermissions(this, permissions, ASK_FOR_REQUEST_CODE)
    } else {
        showRationale(MainActivityPermissionRequest(this))
    }
}

/**
 * Handles the result of the ask-for permission request: calls askFor() when all
 * permissions are granted, otherwise onNeverAskAgain() or onDenied().
 */
fun MainActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        ASK_FOR_REQUEST_CODE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                askFor()
            } else {
                val permissions = ASK_FOR_PERMISSIONS
                // After a refusal, the rationale no longer being offered is taken to mean the user
                // chose not to be asked again.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *permissions)) {
                    onNeverAskAgain()
                } else {
                    onDenied()
                }
            }
        }
    }
}


class MainActivityPermissionRequest(private val target: MainActivity) : PermissionRequest {
    override fun proceed() {
        ActivityCompat.requestPermissions(target, ASK_FOR_PERMISSIONS, ASK_FOR_REQUEST_CODE)
    }

    override fun cancel() {
        // Cancelling the rationale closes the activity instead of continuing without the
        // permissions.
        target.finish()
    }
}
