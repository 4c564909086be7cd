/*
 * Click handler bound to a host and a bitmap: it logs, reports an event, then gives the bitmap to
 * the host fragment as the home wallpaper.
 */
package app.wallpaper.dialog

import android.graphics.Bitmap
import android.view.View
import app.bootstrap2.EventDispatcher
import app.camera.image.LoggerHolder
import app.support.text.codec.lookup.StringLookup

class ApplyWallpaperAction(
    @JvmField val owner: WallpaperDialogFragment2.WallpaperDialogHost,
    @JvmField val bitmap: Bitmap
) : (View) -> Unit {
    override fun invoke(it: View) {
        LoggerHolder.logger.log(StringLookup.decode(byteArrayOf(), 231))
        EventDispatcher.onEvent(StringLookup.decode(byteArrayOf(), 64))
        // Dismissing with state loss allowed means a click after the state is saved does not
        // throw.
        owner.fragment.dismissAllowingStateLoss()
        owner.fragment.setHomeWallpaper(bitmap)
        owner.fragment.showConfirmDialog()
    }
}
