/*
 * Marks the current launcher item as completed. It dispatches an event, sets the launcher view's
 * status and hides its play image, then flags the BackgroundInfo at the host's current position.
 */
package app.wallpaper.detail2

import app.bgchange.model.BackgroundInfo
import app.wallpaper.databinding.PlayerViewBinding
import app.bootstrap2.EventDispatcher
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

class ResetFlagCallable(val owner: ChildFragmentLauncher) : () -> Unit {
    override fun invoke() {
        EventDispatcher.onEvent(o0O0OoOo.oOO0oo0O(byteArrayOf(), 133))
        (owner.host.childFragmentHost as PlayerViewBinding).launcherView
            .setStatus(o0O0OoOo.oOO0oo0O(byteArrayOf(), 67))
        (owner.host.childFragmentHost as PlayerViewBinding).launcherView
            .setPlayImgVisible(false)
        // The item at the current position must be a BackgroundInfo, or this cast throws.
        val fragment = owner.host
        (fragment.items[fragment.position] as BackgroundInfo).completed = true
    }
}
