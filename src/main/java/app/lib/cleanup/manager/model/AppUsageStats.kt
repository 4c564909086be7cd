package app.lib.cleanup.manager.model

import android.app.usage.UsageStatsManager
import android.content.Context

/** When the user last used an app, from the system's usage stats (needs usage access). */
object AppUsageStats {
    private const val YEAR_MS = 365L * 24 * 60 * 60 * 1000

    /** The last time [packageName] was in the foreground within the past year, or null when unknown. */
    fun getLastUsedTime(context: Context, packageName: String): Long? {
        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager ?: return null
        val now = System.currentTimeMillis()
        val stats = try {
            manager.queryUsageStats(UsageStatsManager.INTERVAL_YEARLY, now - YEAR_MS, now)
        } catch (e: SecurityException) {
            return null
        }
        return stats?.filter { it.packageName == packageName }?.maxOfOrNull { it.lastTimeUsed }
    }
}
