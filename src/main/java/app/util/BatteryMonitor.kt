package app.util

import android.content.BroadcastReceiver

/** The battery follower, under the name the start module imports (one implementation: sdk.util.device.BatteryMonitor). */
object BatteryMonitor {
    @JvmStatic
    val receiver: BroadcastReceiver
        get() = sdk.util.device.BatteryMonitor.Holder.INSTANCE.receiver
}
