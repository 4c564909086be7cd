/*
 * Click handler bound to a host and a bitmap: it logs, reports an event, then closes the host
 * fragment's dialog and passes the bitmap to setLockWallpaper, not to the home setter.
 */
package app.wallpaper.dialog

import android.graphics.Bitmap
import android.view.View
import app.bootstrap2.EventDispatcher
import app.camera.image.LoggerHolder
import app.support.text.codec.lookup.StringLookup
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

class ShareWallpaperAction(
    @JvmField val owner: WallpaperDialogFragment2.WallpaperDialogHost,
    @JvmField val bitmap: Bitmap
) : (View) -> Unit {
    override fun invoke(it: View) {
        LoggerHolder.logger.log(o0O0OoOo.oOO0oo0O(byteArrayOf(), 131))
        EventDispatcher.onEvent(StringLookup.decode(byteArrayOf(), 73))
        owner.fragment.dismissAllowingStateLoss()
        owner.fragment.setLockWallpaper(bitmap)
        // The confirmation dialog is shown only after the wallpaper call returns.
        owner.fragment.showConfirmDialog()
    }
}
