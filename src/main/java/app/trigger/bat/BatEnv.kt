/*
 * Keeps two rate-limiting recorders, one for the battery dialog and one for the PC dialog, each
 * built lazily from its own config and key set. checkIntervalPassed reads each recorder's
 * last-show time from preferences through its strategy class. It throws ErrorCodeException 1025
 * when either dialog was shown within the configured interval. The battery dialog is checked
 * first, so a PC failure only surfaces once the battery gap is long enough. The key strings are
 * computed once, when the object initializes, and are shared by the key-store classes.
 */
package app.trigger.bat

import app.ad.config2.ConfigStore
import app.common.log.LogSinkFactory
import app.common.core.base.data.record.prefs.PreferenceHelper
import app.time.strings.XorStrings
import app.codec.bytes.core.ByteDecoder
import app.codec.strings.core.impl.StringDecoder
import app.deeplink.pool.CountLimitRecorder as BatDialogTrigger
import app.deeplink.pool.CountLimitRecorder.DefaultConfig
import app.deeplink.pool.CountLimitRecorder.RecorderStore
import app.util.ErrorCodeException
import shield.strings.text.cipher.TextCipher
import kotlin.math.abs
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitSingleOrNull

object BatEnv {

    private val dailyCountKey = byteArrayOf().let { bytes ->
        XorStrings.decodeXor(bytes, 245)
        String(bytes, Charsets.UTF_8)
    }
    private val showCountKey = byteArrayOf().let { ByteDecoder.decode(it, 56, it, Charsets.UTF_8) }
    private val userKeyValue = byteArrayOf().let { ByteDecoder.decode(it, 75, it, Charsets.UTF_8) }
    private val timeKey = byteArrayOf().let { ByteDecoder.decode(it, 95, it, Charsets.UTF_8) }
    private val sessionKey = byteArrayOf().let { ByteDecoder.decode(it, 45, it, Charsets.UTF_8) }

    private val pcDailyCountKey = byteArrayOf().let { ByteDecoder.decode(it, 169, it, Charsets.UTF_8) }
    private val pcShowCountKey = byteArrayOf().let { ByteDecoder.decode(it, 249, it, Charsets.UTF_8) }
    private val pcUserKeyValue = byteArrayOf().let { ByteDecoder.decode(it, 41, it, Charsets.UTF_8) }
    private val pcTimeKey = byteArrayOf().let { ByteDecoder.decode(it, 13, it, Charsets.UTF_8) }

    /**
     * Lazy, so this recorder and its log sink are only built on first use, which is
     * BatStrategy.getLastShowTime reading its store.
     */
    private val batTrigger by lazy {
        BatDialogTrigger(BatConfig(), BatKeys(), LogSinkFactory.create(StringDecoder.decode(byteArrayOf(), 70)))
    }

    private val batStrategy = BatStrategy()

    private val pcTrigger by lazy {
        BatDialogTrigger(PcConfig(), PcKeys(), LogSinkFactory.create(StringDecoder.decode(byteArrayOf(), 22)))
    }

    private val pcStrategy = PcStrategy()

    suspend fun checkIntervalPassed() {
        // The interval is longCacheE seconds from the current config, or 120 if that value is
        // absent, converted to milliseconds; for example, 120 becomes 120000.
        val intervalMs = (ConfigStore.currentConfig()?.errorState?.longCacheE ?: 120L).toLong() * 1000L

        // 先检查系统电池弹窗的时间间隔
        val lastBatShowTime = batStrategy.getLastShowTime()
        val currentTime = System.currentTimeMillis()
        // abs makes a stored time in the future, such as after the clock moves back, also count as
        // recent. With no record, the last-show time is 0, so the difference is the full current
        // epoch time and the check passes.
        val timeDiff = abs(currentTime - lastBatShowTime)
        if (timeDiff < intervalMs) {
            val prefix = TextCipher.decode(byteArrayOf(), 191)
            // 逐字节异或还原提示文本
            val bytes = byteArrayOf()
            // Runs from the end downward so each byte is XORed with its predecessor before that
            // predecessor is itself changed.
            for (i in 29 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (109 xor bytes[0].toInt()).toByte()
            // The message ends with a space and the interval in milliseconds, so the caller can
            // see the threshold that was applied.
            throw ErrorCodeException(1025, "$prefix${String(bytes, Charsets.UTF_8)} $intervalMs")
        }

        // 再检查PC弹窗的时间间隔
        val lastPcShowTime = pcStrategy.getLastShowTime()
        val currentTimePC = System.currentTimeMillis()
        val timeDiffPC = abs(currentTimePC - lastPcShowTime)
        if (timeDiffPC < intervalMs) {
            val prefix = StringDecoder.decode(byteArrayOf(), 103)
            // 逐字节异或还原提示文本
            val bytes = byteArrayOf()
            for (i in 14 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 233).toByte()
            throw ErrorCodeException(1025, "$prefix${String(bytes, Charsets.UTF_8)} $intervalMs")
        }
    }

    class BatStrategy {
        /**
         * Looks up the record under the recorder store's user key; a missing record yields 0L,
         * which checkIntervalPassed treats as never shown.
         */
        suspend fun getLastShowTime(): Long {
            val key = batTrigger.store.getUserKey()
            return PreferenceHelper.getInstance().getRecord(key).awaitSingleOrNull()?.lastUpdateTime ?: 0L
        }

        /**
         * Writes count under sessionKey and returns it unchanged, but only after the asynchronous
         * write has completed.
         */
        suspend fun setPendingCount(count: Int): Int {
            PreferenceHelper.getInstance().putIntAsync(sessionKey, count).await()
            return count
        }
    }

    class PcStrategy {
        suspend fun getLastShowTime(): Long {
            val key = pcTrigger.store.getUserKey()
            return PreferenceHelper.getInstance().getRecord(key).awaitSingleOrNull()?.lastUpdateTime ?: 0L
        }
    }

    /**
     * intervalSeconds is a getter, so each read reflects the current config (cacheE, or 60 when
     * absent) rather than a value captured at construction.
     */
    class BatConfig : DefaultConfig() {
        override val dailyLimit = 50

        override val ruleString = ""

        override val intervalSeconds: Long get() {
            return ConfigStore.currentConfig()?.errorState?.cacheE ?: 60L
        }
    }

    /**
     * Maps the recorder's preference keys to the battery-only strings; PcKeys uses a separate set
     * so the two dialogs' counts and times never mix.
     */
    class BatKeys : RecorderStore() {
        override fun getUserKeyValue() = userKeyValue

        override fun getShowCountKey() = showCountKey

        override fun getTimeKey() = timeKey

        override fun getDailyCountKey() = dailyCountKey
    }

    class PcConfig : DefaultConfig() {
        override val dailyLimit = 50

        override val ruleString = ""

        /**
         * Same as BatConfig, except that it reads cacheF.
         */
        override val intervalSeconds: Long get() {
            return ConfigStore.currentConfig()?.errorState?.cacheF ?: 60L
        }
    }

    class PcKeys : RecorderStore() {
        override fun getUserKeyValue() = pcUserKeyValue

        override fun getShowCountKey() = pcShowCountKey

        override fun getTimeKey() = pcTimeKey

        override fun getDailyCountKey() = pcDailyCountKey
    }
}
