/*
 * Refreshes and reloads AppInitializer.config at most once per fixed hour, and only after
 * AppInitializer reports that it is initialized. doWork returns true whether or not it refreshed,
 * and it stores a timestamp only when the refresh ran. delayFor derives the remaining wait from
 * lastRunTime and the same hour.
 */
package app.cache.policy

import app.bootstrap2.AppInitializer
import app.keyboard.files.PreferenceStore
import app.network.policy.DefaultPolicy
import app.text.codec.StringLookup.KeyDecoder
import text.codec.ResIds.StringDecoder.StringDecoder

class VersionCheckGate : DefaultPolicy() {

    companion object {
        private const val INTERVAL_MS = 3_600_000L

        init {
            // Decoded once at class load; the results are not used.
            StringDecoder.decode(byteArrayOf(), 122)
            KeyDecoder.decode(byteArrayOf(), 163)
        }
    }
    override suspend fun doWork(): Boolean {
        val now = System.currentTimeMillis()

        if (now - lastRunTime >= INTERVAL_MS) {
            // When initialization has not happened, no time is stored, so the next run tries
            // again.
            if (AppInitializer.initialized) {
                AppInitializer.config.refresh()
                AppInitializer.config.reload()
                PreferenceStore.instance.putValue(
                    StringDecoder.decode(byteArrayOf(), 84),
                    System.currentTimeMillis()
                )
            }
        }

        return true
    }

    override fun delayFor(attempt: Int): Long {
        val now = System.currentTimeMillis()
        val last = lastRunTime

        // For example, a last run 600,000 ms ago gives a wait of 3,000,000 ms.
        return if (now - last < INTERVAL_MS) {
            INTERVAL_MS - (now - last)
        } else {
            INTERVAL_MS
        }
    }

    /**
     * The default of 0 means the check is always due when no time is stored.
     */
    val lastRunTime: Long
        get() = PreferenceStore.instance.getLong2(StringDecoder.decode(byteArrayOf(), 148), 0L)
}
