/*
 * Writes debug lines under one tag; a null message is logged as "null".
 */
package app.image

import android.util.Log

object Logger {
    private const val TAG = "EvnoVan"

    @JvmStatic
    fun log(msg: String?) {
        Log.d(TAG, msg ?: "null")
    }
}
