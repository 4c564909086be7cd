package app.network.sync

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.app.scenes.throttle.EventFeed
import java.util.Calendar

/**
 * Declared in the manifest for the user unlocking the phone (USER_PRESENT): counts the unlocks of the day and hands the
 * count, as text, to [pendingPackages], where the user-monitor dialog's trigger registers (its scene reads the event as
 * a count). The first commit names neither the broadcast nor the value: both are read from the trigger's name and its
 * scene's reading of the event.
 */
class TimedSyncReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_USER_PRESENT) return
        pendingPackages.post(countToday().toString())
    }

    companion object {
        @JvmField
        val pendingPackages: EventFeed<String> = EventFeed(2_000L)

        private var day = -1
        private var count = 0

        @Synchronized
        private fun countToday(): Int {
            val today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
            if (today != day) {
                day = today
                count = 0
            }
            return ++count
        }
    }
}
