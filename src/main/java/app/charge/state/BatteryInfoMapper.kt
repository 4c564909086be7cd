package app.charge.state

import android.os.Bundle
import core.feature.module.scene.lockscreen.battery.BatteryReceiver
import io.reactivex.rxjava3.functions.Function

/** Makes a charge reading of a battery status broadcast's extras, read as the battery receiver reads them ([BatteryReceiver.statusOf]). */
object BatteryInfoMapper : Function<Bundle, ChargeStateHolder.ChargeState> {
    override fun apply(extras: Bundle): ChargeStateHolder.ChargeState =
        BatteryReceiver.statusOf(extras).let { ChargeStateHolder.ChargeState(it.level(), it.charging) }
}
