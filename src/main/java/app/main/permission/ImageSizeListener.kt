/*
 * Callback that receives a width and a height in one call.
 */
package app.main.permission

interface ImageSizeListener {
    fun onSize(width: Int, height: Int)
}
