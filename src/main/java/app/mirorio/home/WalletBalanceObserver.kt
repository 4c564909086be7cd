package app.mirorio.home

import animation.state.AnimationState
import app.mirorio.databinding.GameScratchFragmentMirorioBinding
import oO0O0O00.o0oo0o0O.oo0O0oOo

internal class WalletBalanceObserver<T>(private val owner: MirorioHomeFragment) :
    oo0O0oOo<T> {
    override fun onChanged(state: T) {
        val animationState = state as AnimationState
        if (animationState.isFailed()) {
            (owner.getBinding() as GameScratchFragmentMirorioBinding).toolbar.setWalletBalance(
                animationState.label?.toFloatOrNull() ?: 0.0f
            )
        }
    }
}
