/*
 * Observer that, when an AnimationState reports failure, shows its label as the toolbar wallet
 * balance.
 */
package app.mirorio.home

import animation.state.AnimationState
import app.mirorio.databinding.GameScratchFragmentMirorioBinding
import androidx.lifecycle.Observer

internal class WalletBalanceObserver<T>(private val owner: MirorioHomeFragment) :
    Observer<T> {
    override fun onChanged(state: T) {
        // This cast throws ClassCastException for any value that is not an AnimationState.
        val animationState = state as AnimationState
        // A null or non-numeric label such as "abc" shows 0.0.
        if (animationState.isFailed()) {
            (owner.getBinding() as GameScratchFragmentMirorioBinding).toolbar.setWalletBalance(
                animationState.label?.toFloatOrNull() ?: 0.0f
            )
        }
    }
}
