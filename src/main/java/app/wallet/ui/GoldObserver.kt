/*
 * On a failed animation state, shows the label parsed as a float as the wallet's user gold.
 */
package app.wallet.ui

import androidx.lifecycle.Observer
import animation.state.AnimationState
import app.common.text.AdLog

class GoldObserver<T>(private val owner: GoldOwner) : Observer<AnimationState> {
    override fun onChanged(t: AnimationState) {
        if (t.isFailed()) {
            val binding = owner.fragment.binding
            val binding1 = binding.walletView
            // A null label, or a null parse result, gives 0.
            val f = t.label?.let { AdLog.parseFloatOrNull(it) } ?: 0f
            binding1.setUserGold(f)
        }
    }
}
