package core.feature.module.scene.lockscreen.battery

import O0O00O.ooO0o0o0.ooO0o0o0.ShortSingle
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Reads the battery broadcasts (battery changed, power connected and disconnected) into the latest battery status,
 * which [observe] hands to its subscribers.
 */
class BatteryReceiver : BroadcastReceiver() {

    /** The battery's charge in percent and whether it is charging. */
    class Status(private val level: Int, val charging: Boolean) {
        fun level(): Int = level
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val last = statuses.value
        when (intent?.action) {
            Intent.ACTION_BATTERY_CHANGED -> {
                val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                val state = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
                val percent = if (level >= 0 && scale > 0) level * 100 / scale else level
                val charging = state == BatteryManager.BATTERY_STATUS_CHARGING || state == BatteryManager.BATTERY_STATUS_FULL
                statuses.onNext(Status(percent, charging))
            }
            Intent.ACTION_POWER_CONNECTED -> statuses.onNext(Status(last?.level() ?: -1, true))
            Intent.ACTION_POWER_DISCONNECTED -> statuses.onNext(Status(last?.level() ?: -1, false))
        }
    }

    companion object {
        private val statuses = BehaviorSubject.create<Status>()

        /** The latest battery status (or, before any broadcast, the next one). */
        @JvmStatic
        fun observe(): ShortSingle<Status> = ShortSingle(statuses.firstOrError())
    }
}
