package app.main.permission.image

import android.app.Activity
import com.evnovan.edu.preview.enitity.UserViewInfo

object ImageActions {

    fun openPreview(activity: Activity, images: ArrayList<UserViewInfo>, index: Int) {
    }
}
