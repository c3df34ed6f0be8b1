/*
 * Detects the device maker from build fields, comparing the manufacturer without regard to case.
 */
package app.image

import android.os.Build

object RomUtils {

    @JvmStatic
    fun isMiui(): Boolean = Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)

    @JvmStatic
    fun isMeizu(): Boolean = Build.MANUFACTURER.equals("Meizu", ignoreCase = true) || Build.DISPLAY.contains("Flyme")
}
