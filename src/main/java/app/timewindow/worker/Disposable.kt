package app.timewindow.worker

import app.network.policy.ProxyWorker
import app.time.openapi.OpenTimeManager
import app.bootstrap2.PrefsFactory
import app.time.common.prefs.AdLoader
import app.time.common.log.Logger
import app.guard.text.codec.core.StringDecoder
import oO0O0O00.o0oo0o0O.MainThreadLiveData

object Disposable {
    /**
     * 是否启用AB定时
     */
    val enabledLiveData = MainThreadLiveData<Boolean>(true)

    var enabled: Boolean

    val logPrefix: String
    var blockedUntil: Long = -1

    init {
        // 解码内联的日志前缀
        val prefixBytes = byteArrayOf()
        for (index in prefixBytes.size - 1 downTo 1) {
            prefixBytes[index] = (prefixBytes[index].toInt() xor prefixBytes[index - 1].toInt()).toByte()
        }
        prefixBytes[0] = (0xf5 xor prefixBytes[0].toInt()).toByte()
        logPrefix = String(prefixBytes, Charsets.UTF_8)
        enabled = AdLoader.adManager.getBoolean(Constants.resultKey, true)
    }

    /**
     * 判断是否允许执行操作（核心逻辑）
     */
    fun isAllowed(): Boolean {
        var allowed = true
        // 限制条件：当前运行时间未达到 blockedUntil（且 blockedUntil != 0 视为启用限制）
        if (blockedUntil != 0L) {
            val currentUptime = OpenTimeManager.instance.getOpenDuration()
            val remaining = blockedUntil - currentUptime

            Logger.log(StringDecoder.decode(byteArrayOf(), 0xd5) + currentUptime
                    + oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 0xd6) + blockedUntil)
            // remaining <= 0 表示运行时间已达到/超过目标时间 → 允许执行
            if (remaining > 0) {
                // 安排一次检查，等待时间结束才会执行
                ProxyWorker.schedule(TimeABWorker::class.java, remaining)
            }
            allowed = remaining <= 0
        }
        Logger.log(logPrefix
                + oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 0xa7) + allowed
                + oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 0x14) + blockedUntil + "]")
        AdLoader.adManager.putBoolean(Constants.tag, allowed)
        return allowed
    }

    @Synchronized
    fun refresh() {
        val isEnabled: Boolean
        // 检查隐私和开关
        if (!PrefsFactory.isPrivacyGranted() && enabled) {
            val prefs = AdLoader.adManager
            if (!prefs.getBoolean(Constants.flagKey, false)) {
                val allowed: Boolean
                // 检查服务器配置
                if (blockedUntil < 0L) {
                    Logger.log(logPrefix + StringDecoder.decode(byteArrayOf(), 0x48) + blockedUntil + "]")
                    allowed = false
                } else {
                    val cachedTime = prefs.getLong(Constants.timeKey, -1L)
                    if (cachedTime != blockedUntil) {
                        // 配置变化时，保存新值并重新计算
                        prefs.putLong(Constants.timeKey, blockedUntil)
                        allowed = isAllowed()
                    } else if (prefs.getLong(Constants.timeKey, -1L) == blockedUntil && prefs.getBoolean(Constants.tag, false)) {
                        // 配置无变化且之前已通过
                        Logger.log(StringDecoder.decode(byteArrayOf(), 0x24))
                        allowed = true
                    } else {
                        allowed = isAllowed()
                    }
                }
                isEnabled = !allowed
            } else {
                Logger.log(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 0xa7))
                isEnabled = false
            }
        } else {
            isEnabled = false
        }
        Logger.log(StringDecoder.decode(byteArrayOf(), 0x92) + isEnabled)

        AdLoader.adManager.putBoolean(Constants.resultKey, isEnabled)
        enabled = isEnabled
        enabledLiveData.setValueOrPost(isEnabled)
    }
}
