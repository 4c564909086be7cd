/*
 * Reacts to an action view's trigger by logging and dispatching an event, then, half a second
 * later, passing a new WallpaperAdSuccessDialog and the parent fragment manager to the fragment's
 * giftManager.
 */
package app.wallpaper.detail2

import androidx.lifecycle.lifecycleScope
import app.bootstrap2.EventDispatcher
import app.camera.home.dialog.WallpaperAdSuccessDialog
import app.camera.image.LoggerHolder
import app.codec.StringDecoder
import app.ui.widget.ActionView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

class DetailButtonUpdater(
    private val fragment: WallpaperDetailFragment,
) : ActionView.OnActionListener {

    override fun onAction() {
        LoggerHolder.getLogger().log(o0O0OoOo.oOO0oo0O(byteArrayOf(), 240))
        EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 156))
        // The coroutine runs in the fragment's lifecycle scope, so if the fragment is destroyed
        // within the 500 ms delay, sendGift is never reached.
        fragment.lifecycleScope.launch {
            delay(500)
            fragment.giftManager.sendGift(
                WallpaperAdSuccessDialog(),
                fragment.parentFragmentManager, StringDecoder.decode(byteArrayOf(), 166)
            ) {

            }
        }


    }
}
