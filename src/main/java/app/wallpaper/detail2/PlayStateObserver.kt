/*
 * Reacts to player state changes on a detail item by logging and toggling the cover image. The
 * image is shown at ordinal 0. At ordinal 1 it is hidden for video items and shown for image
 * items.
 */
package app.wallpaper.detail2

import android.view.View
import androidx.lifecycle.Observer
import app.camera.image.LoggerHolder
import app.player.view.PlayerRef
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo
import strings.StringCipher

class PlayStateObserver(val owner: ViewStateAction) : Observer<Any?> {
    override fun onChanged(p1: Any?) {
        // This cast throws if the live data emits null or anything other than a PlayerRef.
        val playerRef = p1 as PlayerRef
        // branches on the declaration order of the player state
        when (playerRef.player.ordinal) {
            0 -> {
                LoggerHolder.logger.log(o0O0OoOo.oOO0oo0O(byteArrayOf(), 139))
                owner.imageView.visibility = View.VISIBLE
            }
            1 -> {
                LoggerHolder.logger.log(o0O0OoOo.oOO0oo0O(byteArrayOf(), 25))
                // Items that are neither video nor image leave the image's visibility unchanged.
                if (owner.model.isVideoItem()) {
                    owner.imageView.visibility = View.GONE
                } else if (owner.model.isImageItem()) {
                    owner.imageView.visibility = View.VISIBLE
                }
            }
            // States 3 and 4 only log. Ordinal 2 and any other state do nothing.
            3 -> {
                LoggerHolder.logger.log(o0O0OoOo.oOO0oo0O(byteArrayOf(), 0))
            }
            4 -> {
                LoggerHolder.logger.log(StringCipher.decode(byteArrayOf(), 255))
            }
        }
    }
}
