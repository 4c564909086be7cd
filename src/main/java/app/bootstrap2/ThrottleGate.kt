package app.bootstrap2

import android.content.Context
import app.base.common.core.config.flags.FeatureFlags
import app.base.common.core.config.flags.RegionCodes
import app.base.common.core.di.holder.AppComponentHolder
import app.base.common.support.strings.KeyStrings
import app.ad.config2.ConfigStore
import app.text.codec.bytes.xor.StringDecoder
import app.text.stream.bytes.ByteDecoder
import com.android.internal.utils.XUtils
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 事件频率控制
 */
object ThrottleGate {

    val timestampsLazy = lazy { HashMap<String, Long>() }
    val timestamps: HashMap<String, Long> by timestampsLazy

    @JvmField
    val launchKey: String = byteArrayOf().let { bytes ->
        KeyStrings.decode(bytes, 112)
        String(bytes, Charsets.UTF_8)
    }

    @JvmField
    val popupKey: String = byteArrayOf().let { bytes ->
        ByteDecoder.decodeToString(bytes, 36, bytes, Charsets.UTF_8)
    }

    @JvmField
    val bannerKey: String = byteArrayOf().let { bytes ->
        ByteDecoder.decodeToString(bytes, 135, bytes, Charsets.UTF_8)
    }

    init {
        StringDecoder.decode(byteArrayOf(), 237)
    }

    /**
     * 上报事件，10 秒内不重复发送
     */
    @JvmStatic
    fun reportLaunch(time: Int) {
        val cacheKey = launchKey
        if (!isCooldownOver(cacheKey)) {
          return
        } else {
            timestamps[cacheKey] = System.currentTimeMillis()
        }
        val alias = StringDecoder.decode(byteArrayOf(), 225)
        EventDispatcher.broadcast(cacheKey, mapOf(alias to time.toString()))
    }

    /**
     * 上报事件，不做频率控制
     */
    @JvmStatic
    fun reportPopup(time: Int) {
        val cacheKey = popupKey
        val alias = StringDecoder.decode(byteArrayOf(), 26)
        EventDispatcher.broadcast(cacheKey, mapOf(alias to time.toString()))
    }

    /**
     * 上报事件，10 秒内不重复发送
     */
    @JvmStatic
    fun reportBanner(time: Int) {
        val cacheKey = bannerKey
        if (!isCooldownOver(cacheKey)) {
            return
        } else {
            timestamps[cacheKey] = System.currentTimeMillis()
        }
        val alias = StringDecoder.decode(byteArrayOf(), 46)
        EventDispatcher.broadcast(cacheKey, mapOf(alias to time.toString()))
    }

    /**
     * 当前上下文是否允许显示
     * - 配置开关开启（无配置时视为开启）
     * - 最终由 XUtils.dba 判断
     */
    @JvmStatic
    fun isAllowedInContext(context: Context): Boolean {
        if (Bootstrap2CleanerImpl.checkMarker()) {
            return false
        } else {
            val config = ConfigStore.currentConfig()
            val bool = config?.getTokenConfig()?.hasEnabled() ?: true
            return if (bool) {
                XUtils.dba(context)
            } else {
                false
            }
        }
    }

    /**
     * 功能是否开启
     * - 配置开关开启（无配置时视为开启）
     * - 最终由 FeatureFlags.ENABLED 决定
     */
    @JvmStatic
    fun isFeatureEnabled(): Boolean {
        if (Bootstrap2CleanerImpl.checkMarker()) {
            return false
        } else {
            val config = ConfigStore.currentConfig()
            val bool = config?.getTokenConfig()?.hasSecondaryEnabled() ?: true
            return if (bool) {
                FeatureFlags.ENABLED
            } else {
                false
            }
        }
    }

    /**
     * 判断当前地区码是否匹配内置的地区值（未初始化时按空串判断）
     */
    @JvmStatic
    fun isDomesticRegion(): Boolean {
        val region: String
        if (AppInitializer.initialized) {
            val byAppId = AppComponentHolder.baseAppComponent
            region = RegionCodes.normalize(byAppId.getRegion()).lowercase(Locale.getDefault())
            return region.equals(KeyStrings.regionCode()) ||
                    region.equals(KeyStrings.altRegionCode())
        }
        region = ""
        return region.equals(KeyStrings.regionCode()) ||
                region.equals(KeyStrings.altRegionCode())
    }

    // The names the cleanup tiles, the feed menu items and the news page loader call these checks and reports by,
    // in the same order (context, feature, region).
    @JvmStatic fun isClosedFor(context: Context) = isAllowedInContext(context)
    @JvmStatic fun shouldLimitForContext(context: Context) = isAllowedInContext(context)
    @JvmStatic fun reportClosed(time: Int) = reportLaunch(time)
    @JvmStatic fun applyContextLimit(time: Int) = reportLaunch(time)
    @JvmStatic fun isPaused() = isFeatureEnabled()
    @JvmStatic fun isLimited() = isFeatureEnabled()
    @JvmStatic fun shouldLimitPrimary() = isFeatureEnabled()
    @JvmStatic fun reportPaused(time: Int) = reportPopup(time)
    @JvmStatic fun reportLimited(time: Int) = reportPopup(time)
    @JvmStatic fun applyPrimaryLimit(time: Int) = reportPopup(time)
    @JvmStatic fun isLocked() = isDomesticRegion()
    @JvmStatic fun isSuspended() = isDomesticRegion()
    @JvmStatic fun shouldLimitSecondary() = isDomesticRegion()
    @JvmStatic fun reportLocked(time: Int) = reportBanner(time)
    @JvmStatic fun reportSuspended(time: Int) = reportBanner(time)
    @JvmStatic fun applySecondaryLimit(time: Int) = reportBanner(time)

    /**
     * 事件频率控制
     * 防止重复发送事件：距上次记录不足 10 秒时返回 false
     */
    fun isCooldownOver(cacheKey: String) =
        if (timestamps.containsKey(cacheKey)) {
            System.currentTimeMillis() - timestamps[cacheKey]!! >=
                    TimeUnit.SECONDS.toMillis(10)
        } else {
            true
        }

}
