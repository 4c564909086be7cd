/*
 * Tracks spins from animation state: each running state logs and increments the fragment's
 * selectedIndex, and each ended state logs and then either requests an ad, its result routed
 * through StateActionHandler and AdLoader, or spins the dial to the lottery result's target index.
 */
package app.wallet.ui

import ads.overlay.presenter.AdPresenter
import androidx.lifecycle.Observer
import animation.state.AnimationState
import app.common.strings.StringDecoder
import app.feedback.ui.SliderController
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

class ProgressObserver<T>(private val owner: ProgressOwner) : Observer<AnimationState> {
    override fun onChanged(t: AnimationState) {
        val fragment = owner.fragment
        if (t.isRunning()) {
            fragment.getLogger().log(StringDecoder.decodeString(byteArrayOf(), 152))
            // The early return keeps a running state out of the ended branch below.
            fragment.selectedIndex++
            return
        }
        if (t.isEnded()) {
            fragment.getLogger().log(o0O0OoOo.oOO0oo0O(byteArrayOf(), 250))
            // On the fifth run the counter is reset and an ad is requested instead of spinning
            if (fragment.selectedIndex == 5) {
                fragment.selectedIndex = 0
                val handler = StateActionHandler(this)
                AdPresenter.requestAd(StringDecoder.decodeString(byteArrayOf(), 48), fragment.childFragmentManager, AdLoader(handler))
            } else {
                // A null lotteryResult leaves the ended state with only its log.
                val result = fragment.lotteryResult
                if (result != null) {
                    fragment.spinTo(result.targetIndex, SliderController.computeDelta(SliderController.defaultValue(), false, 1))
                }
            }
        }
    }
}
