/*
 * Observes the animation state with the dialog's view lifecycle, so updates stop once the view is
 * destroyed.
 */
package app.dialog.redpacket

import androidx.lifecycle.MutableLiveData
import animation.state.AnimationState

class RedPacketAwardObserver(val dialog: RedPacketAwardDialog) : (MutableLiveData<AnimationState?>) -> Unit {

    override fun invoke(p1: MutableLiveData<AnimationState?>) {
        p1.observe(dialog.viewLifecycleOwner, HighlightObserver<Any>(this))
    }
}
