package app.image.loader2

import android.graphics.drawable.Drawable
import android.widget.ImageView
import ui.image.loader.ImageCallback
import oO000OoO.oO000oOO.o0O0OoOo.o0oo00o0
import oO000OoO.oO000oOO.o0O0OoOo.oo00Oooo

class ImageLoaderImpl : ImageCallback {
    private fun loadImage(
        image: ImageView,
        url: Any?,
        callback: (o0oo00o0<Drawable>, o0oo00o0<Drawable>) -> Unit
    ) {
        oo00Oooo
            .oO000OoO(image.context)
            .oO00Ooo0(url)
            .also {
                callback(it, it)
                it.oOoo0ooO()
            }.o0O0oo0(image)
    }

    private fun applyOptions(
        requestBuilder: o0oo00o0<Drawable>,
        width: Int, height: Int,
        placeholderId: Int, errorImage: Int
    ) {
        requestBuilder.run {
            // Force the Glide dimension in the ImageView
            // just before rendering the Image
            if ((width > 0) && (height > 0)) {
                o0O0Oo0(width, height)
            }

            // Set a resource id to be displayed while the image is loading
            if (placeholderId != 0) {
                o0oo0o0O(placeholderId)
            } else {
                o0oo0o0O(
                    R.drawable.api_icon_image_empty
                )
            }

            // Set a resource id to be displayed when the load fails
            if (errorImage != 0) {
                oO0OOoo0(errorImage)
            } else {
                oO0OOoo0(
                    R.drawable.api_icon_image_empty
                )
            }
        }
    }

    override fun onLoadStart(
        image: ImageView, url: Any,
        placeholderId: Int, errorImage: Int, width: Int, height: Int
    ): Boolean {
        loadImage(image, url) { requestBuilder, _ ->
            applyOptions(requestBuilder, width, height, placeholderId, errorImage)
            requestBuilder.oO0O0O00()
        }
        return true
    }

    override fun onLoadFailed(
        image: ImageView, url: Any,
        placeholderId: Int, errorImage: Int, width: Int, height: Int
    ): Boolean {
        loadImage(image, url) { requestBuilder, _ ->
            applyOptions(requestBuilder, width, height, placeholderId, errorImage)
            requestBuilder.oO0Oo0Oo()
        }
        return true
    }
}
