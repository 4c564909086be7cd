/*
 * Builds a header map for requests from device details, a device id and an app id. getHeaders
 * copies the map built by DeviceInfoSupplier through deviceInfoLazy, then adds getDeviceId and
 * getAppId in that order. The device id is kept in deviceIdCache, and the app id depends on
 * AppInitializer state and RemoteConfig.
 */
package app.console.callback

import java.util.HashMap
import java.util.Locale


import app.ads.sdk.core.log.util.AdLog
import app.core.base.analytics.env.EnvConfig
import app.core.base.console.AppInitializer
import app.data.core.common.app.holder.AppComponentHolder
import app.data.core.common.util.cache.AdLoader
import app.data.core.common.util.cache.AppListUtils
import app.data.core.config.remote.RemoteConfig
import app.secure.strings.codec.impl.StringDecoder
import guard.text.codec.xor.StringCipher

object ApiClient {
    @JvmField
    val deviceIdCache = AppListUtils<String>(30 * 1000L)

    @JvmField
    val deviceInfoLazy: Lazy<Map<String, String>> = AdLog.createLazy(DeviceInfoSupplier)

    fun getAppId(skipCheck: Boolean): String {
        // A null flag and a false flag both count as disabled, so the id stays empty until the
        // flag is set to true.
        if (AppInitializer.enabledFlag.get() as Boolean? != true) return ""

        val result = if (AppInitializer.componentReady) {
            AdLoader.resolve(AppComponentHolder.baseAppComponent.getContext())
                .lowercase(Locale.getDefault())
        } else {
            ""
        }

        if (skipCheck) {
            return result
        }
        // Without skipCheck the value is only returned when it matches one of the configured values
        if (!result.equals(RemoteConfig.primaryValue())
            && !result.equals(RemoteConfig.secondaryValue())
        ) {
            return ""
        }
        return result
    }

    fun getHeaders(skipCheck: Boolean): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        // Any exception stops the filling and is only printed, so the map comes back with the
        // entries added so far. The two later puts replace any device-info entry that has the same
        // key.
        try {
            hashMap.putAll(deviceInfoLazy.value)
            hashMap[StringCipher.decode(byteArrayOf(), 5)] = getDeviceId()
            hashMap[StringDecoder.decode(byteArrayOf(), 74)] = getAppId(skipCheck)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return hashMap
    }

    fun getDeviceId(): String {
        val cache = deviceIdCache
        var deviceId = cache.get()
        // The cache is refilled whenever get() yields null or empty, and the current time is
        // stored next to the new value.
        if (deviceId.isNullOrEmpty()) {
            deviceId = if (EnvConfig.current.isTestMode()) {
                StringCipher.decode(byteArrayOf(), 68)
            } else {
                StringDecoder.decode(byteArrayOf(), 245)
            }
            cache.value = deviceId
            cache.timestamp = System.currentTimeMillis()
        }
        return deviceId
    }
}
