/*
 * Exposes one lazily created shared loader that forwards every load call to the ImageCallback held
 * as its value. Callers use loadImage or the short onLoadFailed overload. These copy the single
 * placeholder into both placeholder slots and hand the call to the full callback methods, which
 * pass all six arguments to the held delegate. When no delegate is held, the call is reported
 * through ImageLoaderDefaults and returns false. For example, loadImage(view, model, 5) becomes
 * onLoadStart(view, model, 5, 5, 0, 0).
 */
package ui.image.loader

import android.widget.ImageView
import app.media.model2.ValueConsumer
import app.network.client2.ValueHolder
import protect.strings.runtime.codec.StringDecoder

class ImageLoader : ValueHolder<ImageCallback>(), ImageCallback {
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still build only one
         * instance.
         */
        private val instance: Lazy<ImageLoader> = lazy { ImageLoader() }
        fun getInstance(): ImageLoader = instance.value
    }

    override fun onLoadStart(
        view: ImageView,
        model: Any,
        placeHolder: Int,
        errorPlaceHolder: Int,
        width: Int,
        height: Int
    ): Boolean {
        return requireCallback()?.onLoadStart(view, model, placeHolder, errorPlaceHolder, width, height) ?: false
    }

    override fun onLoadFailed(
        view: ImageView,
        model: Any,
        placeHolder: Int,
        errorPlaceHolder: Int,
        width: Int,
        height: Int
    ): Boolean {
        return requireCallback()?.onLoadFailed(view, model, placeHolder, errorPlaceHolder, width, height) ?: false
    }
    /**
     * Returns the held delegate when present; otherwise it logs an error and returns null, which
     * makes callers fall back to false.
     */
    private fun requireCallback(message: ValueConsumer<*>? = null):ImageCallback?{
        return if (value != null)value else {
            ImageLoaderDefaults.error(
                StringDecoder.decode(byteArrayOf(), 40),
                StringDecoder.decode(byteArrayOf(), 132)
            )
            null
        }
    }

    /**
     * Uses placeHolder for both the loading and error placeholders, so one resource covers both
     * states.
     */
    fun ImageLoader(
        view: ImageView,
        model: Any,
        placeHolder: Int = 0,
        width: Int = 0,
        height: Int = 0
    ): Boolean {
        return onLoadStart( view, model, placeHolder, placeHolder, width, height,)
    }

    /** The same load, under the name most callers use. */
    fun loadImage(view: ImageView, model: Any, placeHolder: Int = 0, width: Int = 0, height: Int = 0) =
        ImageLoader(view, model, placeHolder, width, height)

    /**
     * Short form of the failure callback: the single placeholder fills both slots before
     * delegation.
     */
    fun onLoadFailed(
        view: ImageView,
        model: Any,
        placeHolder: Int = 0,
        width: Int = 0,
        height: Int = 0
    ): Boolean {
        return onLoadFailed( view, model, placeHolder, placeHolder, width, height,)
    }
}
