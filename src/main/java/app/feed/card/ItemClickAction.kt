/*
 * A click callback for a wallpaper card: it asks the delegate for the holder's current position,
 * logs that position and passes the click on to the delegate's listener.
 */
package app.feed.card

import android.view.View
import app.bgchange.model.UploadConfig
import app.camera.image.LoggerHolder
import kotlin.jvm.internal.Lambda

class ItemClickAction(val listener: WallpaperItemDelegate, val data: ImageCardHolder, val item: UploadConfig) : Lambda<Any>(1), Function1<Any, Any> {

    override fun invoke(value: Any): Any {
        val it = value as View
        val holder = data
        val pos = listener.positionOf(holder)
        LoggerHolder.getInstance().log(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 193) + pos)
        // A negative position or an empty region drops the click, and the listener is not called.
        if (pos >= 0)
            if (item.region.isNotEmpty()) {
                listener.listener.onItemClick(it, pos, item.bucket)
            }
        return Unit
    }
}
