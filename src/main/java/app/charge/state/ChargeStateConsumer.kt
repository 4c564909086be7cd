package app.charge.state

import io.reactivex.rxjava3.functions.Consumer

/** Hands a charge reading to [ChargeStateHolder] (called on the main thread). */
object ChargeStateConsumer : Consumer<ChargeStateHolder.ChargeState> {
    override fun accept(state: ChargeStateHolder.ChargeState) {
        ChargeStateHolder.chargeState.value = state
    }
}
