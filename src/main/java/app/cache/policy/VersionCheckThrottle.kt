/*
 * Requests the remote config each time doWork runs, passing whether setEnabled has ever been
 * called, and logs the current count first. runCount lives in the companion object, so all
 * instances share it, and every setEnabled call increments it whatever the argument. delayFor
 * waits out the rest of a configurable interval since a stored timestamp, six hours by default.
 */
package app.cache.policy

import app.ad.config2.ConfigStore
import app.appproxy.http.model.AppConfigManager
import app.audit.text.AuditLabels
import app.keyboard.files.PreferenceStore
import app.network.policy.DefaultPolicy
import app.text.codec.StringLookup.KeyDecoder
import text.codec.ResIds.StringDecoder.StringDecoder

class VersionCheckThrottle : DefaultPolicy() {

    companion object {
        /**
         * Exposed as a plain static field for Java callers.
         */
        @JvmField
        var runCount = 0

        init {
            // Decoded once at class load; the results are not used.
            KeyDecoder.decode(byteArrayOf(), 156)
            KeyDecoder.decode(byteArrayOf(), 104)
        }
    }
    override suspend fun doWork(): Boolean {
        AuditLabels.info(
            KeyDecoder.decode(byteArrayOf(), 20),
            StringDecoder.decode(byteArrayOf(), 83) + runCount)
        // The argument is false only until the first setEnabled call.
        return AppConfigManager.configFlow.requestConfig(runCount > 0)

    }

    override fun setEnabled(enableds: Boolean) {
        runCount ++
    }

    override fun delayFor(attempt: Int): Long  {
        val lastRunTime = PreferenceStore.instance.getLong2(
            KeyDecoder.decode(byteArrayOf(), 49),  0L,
        )
        val now = System.currentTimeMillis()
        val INTERVAL = StringDecoder.decode(byteArrayOf(), 252)

        // Interval in seconds from the remote config, six hours by default.
        val EGTM = ((ConfigStore.loadMap()?.get(INTERVAL) ?: "").toLongOrNull()
            ?: (6 * 3600L)) * 1000L

        // Because this uses <=, elapsed time exactly equal to the interval gives a wait of 0; for
        // example, 21,600,000 ms elapsed against the default interval returns 0.
        if (now - lastRunTime <= EGTM) {
           return (EGTM - (now - lastRunTime))
        } else {
            return EGTM

        }
    }
}
