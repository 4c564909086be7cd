package app.mirorio.home

import animation.state.AnimationState
import app.common.util.text.number.parsing.NumberParsing
import oO0O0O00.o0oo0o0O.oo0O0oOo

internal class WalletBalanceObserver<T>(private val owner: WalletStateHolder) :
    oo0O0oOo<T> {
    override fun onChanged(state: T) {
        val animationState = state as AnimationState
        if (animationState.isFailed()) {
            owner.fragment.binding.innerBinding.setWalletBalance(
                animationState.label?.let { NumberParsing.parseFloatOrNull(it) } ?: 0.0f
            )
        }
    }
}
