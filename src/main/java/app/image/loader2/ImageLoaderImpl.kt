/*
 * Loads an image into an ImageView with Glide and sets its size, placeholder and error drawables
 * before the request starts. Both callbacks share one loading path and differ only in the crop:
 * centre crop in onLoadStart, circle crop in onLoadFailed.
 */
package app.image.loader2

import android.graphics.drawable.Drawable
import android.widget.ImageView
import ui.image.loader.ImageCallback
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.Glide

class ImageLoaderImpl : ImageCallback {
    private fun loadImage(
        image: ImageView,
        url: Any?,
        callback: (RequestBuilder<Drawable>, RequestBuilder<Drawable>) -> Unit
    ) {
        Glide
            .with(image.context)
            .load(url)
            .also {
                // The callback gets the same builder twice and runs before dontAnimate and into,
                // so its options reach the started request; into must stay last because it begins
                // the load.
                callback(it, it)
                it.dontAnimate()
            }.into(image)
    }

    private fun applyOptions(
        requestBuilder: RequestBuilder<Drawable>,
        width: Int, height: Int,
        placeholderId: Int, errorImage: Int
    ) {
        requestBuilder.run {
            // Force the Glide dimension in the ImageView
            // just before rendering the Image
            if ((width > 0) && (height > 0)) {
                // Applied only when both sizes are positive; a zero or negative value in either
                // leaves the size to Glide.
                override(width, height)
            }

            // Set a resource id to be displayed while the image is loading
            if (placeholderId != 0) {
                placeholder(placeholderId)
            } else {
                // A zero id means no placeholder was given, so the shared empty-image drawable is
                // used; the error branch below follows the same rule.
                placeholder(
                    R.drawable.api_icon_image_empty
                )
            }

            // Set a resource id to be displayed when the load fails
            if (errorImage != 0) {
                error(errorImage)
            } else {
                error(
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
            requestBuilder.centerCrop()
        }
        // Returns true once the request is queued, before Glide has finished the load.
        return true
    }

    override fun onLoadFailed(
        image: ImageView, url: Any,
        placeholderId: Int, errorImage: Int, width: Int, height: Int
    ): Boolean {
        loadImage(image, url) { requestBuilder, _ ->
            applyOptions(requestBuilder, width, height, placeholderId, errorImage)
            requestBuilder.circleCrop()
        }
        return true
    }
}
