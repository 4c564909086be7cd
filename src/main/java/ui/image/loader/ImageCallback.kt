/*
 * Contract for starting an image load and handling a failed one; each call reports a Boolean
 * result.
 */
package ui.image.loader

import android.widget.ImageView

interface ImageCallback {
    fun onLoadStart(
        view: ImageView,
        model: Any,
        placeHolder: Int,
        errorPlaceHolder: Int,
        width: Int,
        height: Int
    ): Boolean
    fun onLoadFailed(
        view: ImageView,
        model: Any,
        placeHolder: Int,
        errorPlaceHolder: Int,
        width: Int,
        height: Int
    ): Boolean
}
