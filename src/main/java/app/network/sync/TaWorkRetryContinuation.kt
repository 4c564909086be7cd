package app.network.sync

import app.logging.AppLogger
import app.network.analytics.EventTracker
import app.network.api.ApiException
import app.network.config.LogTags
import app.network.stats.StatsReporter
import app.network.sync.control.TaskController
import app.network.sync.upload.EventUploader
import app.network.task.TaWorkType
import app.security.AppendingCipher
import app.security.Base64Cipher
import com.tencent.mmkv.MMKV
import java.util.concurrent.TimeUnit
import shared.security.StringCipher

class TaWorkRetryContinuation {

    suspend fun run() {
        val tag = TaWorkType.getType()
        try {
            AppLogger.tag(LogTags.PREFIX + ":" + tag)
                .log(tag + Base64Cipher.decode(byteArrayOf(), 52))
            val eventName = Base64Cipher.decode(
                byteArrayOf(
                    66, 70, 115, 111, 83, 121, 53, 65, 74, 86, 89,
                    74, 90, 81, 112, 114, 68, 119, 61, 61, 10
                ),
                70
            )
            val paramKey = StringCipher.decrypt(byteArrayOf(), 166)
            EventTracker.track(eventName, mapOf(paramKey to tag))
            TaskController.getInstance().run()
            EventUploader.upload()
            TaEvent.state.update(Base64Cipher.decode(byteArrayOf(), 228))
            MMKV.defaultMMKV().putLong(
                StringCipher.decrypt(byteArrayOf(), 252),
                TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
            )
            TaEvent.TAWork.schedule(TaEvent.workConfig, TaEvent.defaultInterval())
        } catch (e: Exception) {
            val code = (e as? ApiException)?.code ?: -1
            // retry delay depends on the server error code
            val delayMillis = when (code) {
                1001 -> TimeUnit.MINUTES.toMillis(5L)
                1002 -> TimeUnit.SECONDS.toMillis(60L)
                1003 -> TimeUnit.MINUTES.toMillis(5L)
                1004 -> TimeUnit.SECONDS.toMillis(15L)
                1005 -> TimeUnit.SECONDS.toMillis(15L)
                1006 -> TimeUnit.SECONDS.toMillis(15L)
                1007 -> TimeUnit.SECONDS.toMillis(60L)
                1008 -> TimeUnit.SECONDS.toMillis(15L)
                1011 -> TimeUnit.SECONDS.toMillis(60L)
                1012 -> TimeUnit.SECONDS.toMillis(60L)
                1015 -> TimeUnit.MINUTES.toMillis(5L)
                1016 -> TimeUnit.SECONDS.toMillis(15L)
                1018 -> TimeUnit.MINUTES.toMillis(5L)
                1021 -> TimeUnit.MINUTES.toMillis(5L)
                1022 -> TimeUnit.SECONDS.toMillis(TaEvent.defaultInterval())
                else -> TimeUnit.SECONDS.toMillis(15L)
            }
            val delaySeconds = TimeUnit.MILLISECONDS.toSeconds(delayMillis)
            val log = AppLogger.tag(LogTags.PREFIX + ":" + tag)
            // inline XOR-chain decoding of the format prefix
            val bytes = byteArrayOf()
            for (i in 13 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 101).toByte()
            val builder = StringBuilder().append(String(bytes, Charsets.UTF_8))
            log.logFormat(AppendingCipher.decode(byteArrayOf(), 16, builder), e.message, code)
            StatsReporter.report(
                StringCipher.decrypt(byteArrayOf(), 63),
                mapOf(tag to code.toString())
            )
            AppLogger.tag(LogTags.PREFIX + ":" + tag)
                .log(StringCipher.decrypt(byteArrayOf(), 135) + delaySeconds)
            TaEvent.TAWork.schedule(TaEvent.workConfig, delaySeconds)
        }
    }
}
