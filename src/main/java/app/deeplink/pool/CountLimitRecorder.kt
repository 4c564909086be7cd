/*
 * Decides whether an ad or link display may happen now by checking config values against counters
 * and timestamps kept in preferences. Callers go through checkDisplayThisTime, which reads
 * config.strategy and routes to either a cooldown check or a count-window check. Unless the mute
 * flag is set, both checks write updated counters back through the RecordStore. A separate
 * per-user daily cap is read by isDailyShowCountAllow and advanced by incDailyShowCount under
 * store.getUserKey(), and isEnabledAfterInstall gates on time since install. DefaultConfig derives
 * strategy and window from ruleString, and RecorderStore maps the store calls onto preference keys
 * that subclasses supply.
 */
package app.deeplink.pool

import app.common.core.base.data.record.CountRecord
import app.common.core.base.data.record.prefs.PreferenceHelper
import app.common.core.base.util.log.sink.LogSink
import app.deeplink.ad.config.remote.ApiClient
import app.bootstrap2.PrefsFactory
import java.util.Calendar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

/**
 * Every check is a suspend function, so it must run inside a coroutine; the class keeps no
 * counters itself, and all state lives in the store and preferences.
 */
class CountLimitRecorder(val config: RecorderConfig, val store: RecordStore, val logger: LogSink) {

    /**
     * Subclasses supply only ruleString and dailyLimit; this class derives intervalSeconds,
     * strategy and window from them and from the remote app config.
     */
    abstract class DefaultConfig : RecorderConfig {

        /**
         * Shared by every read of strategy on this config instance, so a rule string that has
         * already been parsed is not parsed again.
         */
        val cache: CacheEntry = CacheEntry()

        /**
         * Falls back to 60 seconds only when ApiClient has no current config or that config has no
         * appConfig; otherwise cachedInterval is returned as is, even zero or negative.
         */
        override val intervalSeconds: Long
            get() {
                var seconds = 60L
                val webService = ApiClient.currentConfig()
                val adHolder = webService?.appConfig
                if (adHolder != null) {
                    return adHolder.cachedInterval
                }
                return seconds
            }

        override val strategy: String
            get() {
                val rule = ruleString
                // A cache hit needs the exact same rule string; key starts out null, so the first
                // read always parses.
                if (cache.key == rule) {
                    return cache.value
                }
                var strategy = oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 153)
                // A '#' anywhere in the rule wins over numeric parsing, so a rule like "30#x"
                // takes this branch and never reaches toLongOrNull.
                if (rule.indexOf('#') != -1) {
                    val result = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 240)
                    cache.key = rule
                    cache.value = result
                    return result
                }
                // Rules such as "0", "-5" or "abc" keep the default strategy and leave the cache
                // untouched, so they are parsed again on every read.
                val seconds = rule.toLongOrNull()
                if (seconds != null && seconds > 0L) {
                    strategy = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 189)
                    cache.key = rule
                    cache.value = strategy
                    cache.seconds = seconds
                }
                return strategy
            }

        override val window: Pair<Int, Int>
            get() {
                val rule = ruleString
                // A null or empty rule skips splitting and goes straight to the (0, 0) result.
                val split = if (!rule.isNullOrEmpty()) {
                    rule.split(*charArrayOf())
                } else {
                    null
                }
                val result = Pair(0, 0)
                // Fewer than two parts yields (0, 0), and a part that is not a number becomes 0,
                // so "x" and "5" in the two positions give (0, 5).
                if (split != null && split.size >= 2) {
                    val lower = split[0].toIntOrNull() ?: 0
                    val upper = split[1].toIntOrNull() ?: 0
                    return Pair(lower, upper)
                }
                return result
            }
    }

    /**
     * Mutable holder for the last parsed rule; value is what strategy returns on a cache hit.
     */
    class CacheEntry {
        var key: String? = null
        var value: String = ""
        var seconds: Long = 0L
    }

    interface RecorderConfig {
        val window: Pair<Int, Int>
        val ruleString: String
        val intervalSeconds: Long
        val strategy: String
        val dailyLimit: Int
    }

    /**
     * Each accessor first checks its key, and an empty key returns 0 without touching preferences.
     * The keys are crossed in pairs: setDailyShowCount writes the daily-count key that
     * getDailyCount reads, while getDailyShowCount reads the show-count key that setShowCount
     * writes.
     */
    abstract class RecorderStore : RecordStore {
        override suspend fun getLastShowTime(): Long = getLastShowTimeImpl()

        /**
         * Reads with the blocking getInt, unlike the time and show-count reads below, which await
         * the async preference calls.
         */
        override suspend fun getDailyCount(): Int {
            val key = getDailyCountKey()
            return if (key.isEmpty()) {
                0
            } else {
                PreferenceHelper.getInt(getDailyCountKey(), 0)
            }
        }

        override fun getUserKey(): String = getUserKeyValue()

        override suspend fun setLastShowTime(value: Long): Long = setLastShowTimeImpl(value)

        override suspend fun setShowCount(value: Int): Int = setShowCountImpl(value)

        override suspend fun setDailyShowCount(value: Int): Int {
            val key = getDailyCountKey()
            return if (key.isEmpty()) {
                0
            } else {
                PreferenceHelper.putInt(getDailyCountKey(), value)
                value
            }
        }

        /**
         * Pairs with setShowCount and not with setDailyShowCount, because both use
         * getShowCountKey.
         */
        override suspend fun getDailyShowCount(): Int {
            val key = getShowCountKey()
            return if (key.isEmpty()) {
                0
            } else {
                PreferenceHelper.getInt(getShowCountKey(), 0)
            }
        }

        private suspend fun getLastShowTimeImpl(): Long {
            val key = getTimeKey()
            return if (key.isEmpty()) {
                0L
            } else {
                PreferenceHelper.getInstance().getLongAsync(getTimeKey(), 0L).await()
            }
        }

        private suspend fun setLastShowTimeImpl(value: Long): Long {
            val key = getTimeKey()
            return if (key.isEmpty()) {
                0L
            } else {
                // A value of zero or less means "stamp now"; the time strategy passes 0L for this,
                // and the stored value is what gets returned.
                val now = if (value > 0) value else System.currentTimeMillis()
                PreferenceHelper.getInstance().putLongAsync(getTimeKey(), now).await()
                now
            }
        }

        private suspend fun setShowCountImpl(value: Int): Int {
            val key = getShowCountKey()
            if (key.isEmpty()) {
                return 0
            }
            PreferenceHelper.getInstance().putIntAsync(getShowCountKey(), value).await()
            return value
        }

        abstract fun getDailyCountKey(): String

        abstract fun getUserKeyValue(): String

        abstract fun getTimeKey(): String

        abstract fun getShowCountKey(): String
    }

    interface RecordStore {
        suspend fun getLastShowTime(): Long
        suspend fun getDailyCount(): Int
        suspend fun setLastShowTime(value: Long): Long
        fun getUserKey(): String
        suspend fun setShowCount(value: Int): Int
        suspend fun setDailyShowCount(value: Int): Int
        suspend fun getDailyShowCount(): Int
    }

    /**
     * The hashCode comparison is a quick pre-filter before the string equality. Any other
     * strategy, including the default one, uses the count check. The mute argument becomes the
     * flag that stops counter writes.
     */
    suspend fun checkDisplayThisTime(mute: Boolean): Boolean {
        val strategy = config.strategy
        return if (strategy.hashCode() == 3560141 &&
            strategy == oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 251)
        ) {
            checkDisplayThisTimeTimeStrategy(mute)
        } else {
            checkDisplayThisTimeCountStrategy(mute)
        }
    }

    suspend fun isDailyShowCountAllow(): Boolean {
        val dailyLimit = config.dailyLimit
        // A limit of zero or less turns the per-user cap off entirely.
        if (dailyLimit <= 0) {
            return true
        }
        val userKey = store.getUserKey()
        if (userKey == null || userKey.isEmpty()) {
            return true
        }
        // A missing record becomes a CountRecord with an empty name, and its count is used only
        // when createTime is non-zero.
        val record = PreferenceHelper.getInstance().getRecord(userKey)
            .defaultIfEmpty(CountRecord(""))
            .await()
        val recordTime = record.lastUpdateTime
        val count = if (record.createTime != 0L) record.count else 0
        // The limit is inclusive: with dailyLimit 3, a count of 3 is still allowed and only 4 or
        // more reaches the day check below.
        return if (count <= dailyLimit) {
            val bs = byteArrayOf()
            for (i in 19 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 213).toByte()
            logger.log(
                "${String(bs, Charsets.UTF_8)} $count" +
                    "${oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 52)}$dailyLimit"
            )
            true
        } else if (recordTime < 1000L) {
            true
        } else {
            val today = Calendar.getInstance()
            val recordCal = Calendar.getInstance()
            today.timeInMillis = System.currentTimeMillis()
            recordCal.timeInMillis = recordTime
            // Only DAY_OF_YEAR is compared, not the year, so a record from the same day of an
            // earlier year counts as today. On a new day this returns true at once, before the
            // background reset has finished.
            if (today.get(Calendar.DAY_OF_YEAR) != recordCal.get(Calendar.DAY_OF_YEAR)) {
                // A new day has started: reset the stored count in the background
                GlobalScope.launch {
                    PreferenceHelper.getInstance().putIntAsync(userKey, 0).await()
                }
                true
            } else {
                val bs = byteArrayOf()
                for (i in 19 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 213).toByte()
                logger.log(
                    "${String(bs, Charsets.UTF_8)} $count" +
                        "${oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 19)}$dailyLimit"
                )
                false
            }
        }
    }

    /**
     * The key is the same user key that isDailyShowCountAllow checks. A true flag restarts the
     * count at 1; otherwise the stored value, defaulting to 0, is read and incremented.
     */
    suspend fun incDailyShowCount(flag: Boolean) {
        val key = store.getUserKey()
        val count = if (flag) 0 else PreferenceHelper.getInstance().getIntAsync(key, 0).await()
        PreferenceHelper.getInstance().putIntAsync(key, count + 1).await()
    }

    /**
     * Example with window (2, 3): daily is read before it is incremented, so calls seeing daily 0
     * and 1 are refused and the one seeing 2 passes. The show gate then allows shown values of 0,
     * 4, 8 and so on, because 3 + 1 = 4.
     */
    suspend fun checkDisplayThisTimeCountStrategy(flag: Boolean): Boolean {
        val window = config.window
        val lower = window.first
        val upper = window.second
        val daily = store.getDailyCount()
        if (!flag) {
            store.setDailyShowCount(daily + 1)
        }
        val shown = store.getDailyShowCount()
        val builder = StringBuilder()
        builder.append(lower)
        oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.ooooOOO(byteArrayOf(), 34, builder, upper)
        oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.Oooooo0(byteArrayOf(), 44, builder, daily)
        logger.log(
            builder.append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 104))
                .append(shown).append(']').toString()
        )
        // Refused before the show count is touched, so refusals at this step do not move the
        // (upper + 1) cycle.
        if (daily < lower) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 30).toByte()
            logger.info("${String(bs, Charsets.UTF_8)} $lower:$daily")
            return false
        }
        if (!flag) {
            store.setShowCount(shown + 1)
        }
        // An upper of 0 or less turns the modulo gate off. The value tested is the one read before
        // setShowCount, so the first passing call, with shown 0, is allowed.
        if (upper > 0 && (shown % (upper + 1) != 0)) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 8).toByte()
            logger.info("${String(bs, Charsets.UTF_8)} $upper:$shown")
            return false
        }
        return true
    }

    suspend fun checkDisplayThisTimeTimeStrategy(flag: Boolean): Boolean {
        // The rule is taken as seconds, so "300" gives a 300000 ms cooldown. A non-numeric rule
        // gives 0, and then the cooldown never blocks.
        val cooldown = (config.ruleString.toLongOrNull() ?: 0L) * 1000L
        val daily = store.getDailyCount()
        // The daily count is advanced before the cooldown test, so it grows even on calls the
        // cooldown refuses.
        if (!flag) {
            store.setDailyShowCount(daily + 1)
        }
        val last = store.getLastShowTime()
        // Math.abs measures distance either way, so a stored time in the future also has to wait
        // out the cooldown. Example: last shown 120 s ago with a 300 s rule gives 120000 < 300000,
        // which is refused.
        val elapsed = Math.abs(System.currentTimeMillis() - last)
        if (elapsed < cooldown) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 229).toByte()
            logger.info(
                "${String(bs, Charsets.UTF_8)}" +
                    "${oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 29)}$elapsed" +
                    "${oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 115)}$cooldown]"
            )
            return false
        }
        val shown = store.getDailyShowCount()
        // The show count and last-show time are written only on calls that pass the cooldown, and
        // only when the flag is off.
        if (!flag) {
            store.setShowCount(shown + 1)
        }
        if (!flag) {
            store.setLastShowTime(0L)
        }
        val builder = StringBuilder()
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 9).toByte()
        builder.append(String(bs, Charsets.UTF_8))
        builder.append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 233))
        builder.append(elapsed)
        builder.append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 90))
        builder.append(cooldown)
        oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.ooooOOO(byteArrayOf(), 199, builder, daily)
        logger.log(
            builder.append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 48))
                .append(shown).append(']').toString()
        )
        return true
    }

    /**
     * An interval of zero or less skips the install-time check and allows the display.
     */
    suspend fun isEnabledAfterInstall(): Boolean {
        val interval = config.intervalSeconds

        if (interval <= 0L) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 225).toByte()
            logger.warn(String(bs, Charsets.UTF_8))
            return true
        }

        val installTime = PrefsFactory.getInstallTime()
            .map { stored ->
                val now = System.currentTimeMillis()
                // Integer division truncates, so 60.9 s since install becomes 60, which is not
                // greater than an interval of 60. The abs also covers an install time set later
                // than the current clock.
                val seconds = Math.abs(now - stored) / 1000L
                val result = seconds > interval
                if (!result) {
                    logger.warn(
                        "${oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 27)}$interval" +
                            "${oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 150)}$seconds"
                    )
                }
                result
            }
            .defaultIfEmpty(true)

        // When the install-time source emits nothing, defaultIfEmpty makes the result true.
        return installTime.await()
    }
}
