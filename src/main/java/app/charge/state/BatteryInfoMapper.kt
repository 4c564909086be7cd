package app.charge.state

import android.os.BatteryManager
import android.os.Bundle
import io.reactivex.rxjava3.functions.Function

/** Makes a charge reading of a battery status broadcast's extras: level over scale in percent; charging or full is charging. */
object BatteryInfoMapper : Function<Bundle, ChargeStateHolder.ChargeState> {
    override fun apply(extras: Bundle): ChargeStateHolder.ChargeState {
        val level = extras.getInt(BatteryManager.EXTRA_LEVEL, 0)
        val scale = extras.getInt(BatteryManager.EXTRA_SCALE, 100)
        val status = extras.getInt(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)
        return ChargeStateHolder.ChargeState(
            if (scale > 0) level * 100 / scale else 0,
            status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
        )
    }
}
