package core.feature.module.scene.lockscreen.battery

import io.reactivex.rxjava3.core.Single
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.os.Bundle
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
            Intent.ACTION_BATTERY_CHANGED -> statuses.onNext(statusOf(intent.extras))
            Intent.ACTION_POWER_CONNECTED -> statuses.onNext(Status(last?.level() ?: -1, true))
            Intent.ACTION_POWER_DISCONNECTED -> statuses.onNext(Status(last?.level() ?: -1, false))
        }
    }

    companion object {
        private val statuses = BehaviorSubject.create<Status>()

        /** A battery status broadcast's extras as a status: level over scale in percent (the level as given without a scale, -1 without a level); charging or full is charging. */
        @JvmStatic
        fun statusOf(extras: Bundle?): Status {
            val level = extras?.getInt(BatteryManager.EXTRA_LEVEL, -1) ?: -1
            val scale = extras?.getInt(BatteryManager.EXTRA_SCALE, -1) ?: -1
            val state = extras?.getInt(BatteryManager.EXTRA_STATUS, -1) ?: -1
            val percent = if (level >= 0 && scale > 0) level * 100 / scale else level
            return Status(percent, state == BatteryManager.BATTERY_STATUS_CHARGING || state == BatteryManager.BATTERY_STATUS_FULL)
        }

        /** The latest battery status (or, before any broadcast, the next one). */
        @JvmStatic
        fun observe(): Single<Status> = statuses.firstOrError()
    }
}
