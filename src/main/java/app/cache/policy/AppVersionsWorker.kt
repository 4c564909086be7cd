/*
 * Sends the remote app-versions request at most once per interval and stores the current time in
 * the preference store after each successful request. doWork compares the time since lastRunTime
 * with getInterval and returns early when the interval has not yet passed. delayFor uses the same
 * two values to give the remaining wait. The interval is read from the remote config map on every
 * call, so a changed value takes effect at the next check.
 */
package app.cache.policy

import app.ad.config2.ConfigStore
import app.appproxy.http.model.AppConfigManager
import app.keyboard.files.PreferenceStore
import app.network.policy.DefaultPolicy
import app.text.codec.StringLookup.KeyDecoder
import text.codec.ResIds.StringDecoder.StringDecoder

class AppVersionsWorker : DefaultPolicy() {

    companion object {
        init {
            // Decoded once at class load; the results are not used.
            StringDecoder.decode(byteArrayOf(), 171)
            StringDecoder.decode(byteArrayOf(), 200)
        }
    }

    /** Interval in milliseconds, read from the remote config in seconds. */
    fun getInterval():Long{
        val key = StringDecoder.decode(byteArrayOf(), 109)
        // A missing map, a missing key or a non-numeric value falls back to 3600 seconds; for
        // example, "120" gives 120000 ms.
        return ((ConfigStore.loadMap()?.get(key) ?: "").toLongOrNull() ?: 3600L) * 1000L
    }
    override suspend fun doWork(): Boolean {
        val now = System.currentTimeMillis()
        val interval = getInterval()
        // Returning false here skips the request and leaves the stored time unchanged.
        if (now - lastRunTime < interval) {
            return false
        }
        val success = AppConfigManager.configFlow.requestAppVersions()
        if (success) {
            PreferenceStore.instance.putValue(
                StringDecoder.decode(byteArrayOf(), 181),
                System.currentTimeMillis()
            )
        }

        return success
    }

    override fun delayFor(attempt: Int): Long {
        val now = System.currentTimeMillis()
        val last = lastRunTime
        val interval = getInterval()
        // For example, with an interval of 3,600,000 ms and a last run 1,000,000 ms ago, the wait
        // is 2,600,000 ms; once the interval has passed, a full interval is returned.
        return if (now - last < interval) {
            interval - (now - last)
        } else {
            interval
        }
    }

    /**
     * The default of 0 makes the elapsed time exceed any interval, so with no stored value the
     * first doWork sends the request.
     */
    val lastRunTime: Long
        get() = PreferenceStore.instance.getLong2(
            KeyDecoder.decode(byteArrayOf(), 44),
            0L
        )
}
