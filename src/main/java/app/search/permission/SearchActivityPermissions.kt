package app.search.permission

import android.Manifest
import com.evnovan.edu.activities.SearchActivity
import permissions.dispatcher.PermissionUtils
import androidx.core.app.ActivityCompat

/**
 * This code differs from the main screen's code, so a result from one request is never mistaken
 * for the other.
 */
private const val ASK_FOR_REQUEST_CODE = 1
private val ASK_FOR_PERMISSIONS = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)

/**
 * Calls askFor() when all permissions are granted; otherwise requests them.
 */
fun SearchActivity.askForWithPermissionCheck() {
    val permissions = ASK_FOR_PERMISSIONS
    if (PermissionUtils.hasSelfPermissions(this, *permissions)) {
        askFor()
    } else {
        // No rationale step exists here; a denial leads straight to the system dialog on every
        // call.
        ActivityCompat.requestPermissions(this, permissions, ASK_FOR_REQUEST_CODE)
    }
}

/**
 * Handles the result of the ask-for permission request: calls askFor() when all
 * permissions are granted.
 */
fun SearchActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        ASK_FOR_REQUEST_CODE -> {
            // A denial is ignored and askFor() is not run; there is no denied or never-ask-again
            // branch.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                askFor()
            }
        }
    }
}
