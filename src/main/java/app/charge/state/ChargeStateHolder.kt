package app.charge.state

import androidx.lifecycle.MutableLiveData

/** The battery's last charge reading, which the charge screen observes (set on the main thread by [ChargeStateConsumer]). */
object ChargeStateHolder {

    /** One reading: the charge [level] in percent and whether the battery is [charging] (charging, or full on power). */
    data class ChargeState(val level: Int, val charging: Boolean)

    val chargeState = MutableLiveData<ChargeState>()
}
