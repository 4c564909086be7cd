package app.news.wifi.tip

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import app.base.framework.di.core.holder.AppComponentHolder
import app.common.core.query.ScrollScopeHolder

/**
 * The usage count that the power-reminder pop-up (PowerReminderPopupScenes) checks: how many times an app came to the
 * foreground between startTime and endTime, from the system's usage events (0 without usage access).
 */
class ScrollOffset {
    inner class BoundsAdjuster(val scope: ScrollScopeHolder, val endTime: Long, val startTime: Long) {
        operator fun invoke(): Int {
            val context = AppComponentHolder.baseAppComponent.application()
            val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager ?: return 0
            val events = try {
                manager.queryEvents(startTime, endTime)
            } catch (e: SecurityException) {
                return 0
            } ?: return 0
            var count = 0
            val event = UsageEvents.Event()
            while (events.hasNextEvent()) {
                events.getNextEvent(event)
                if (event.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) count++
            }
            return count
        }
    }
}
