/*
 * Gates SDK initialization on loaded configuration and works out how long to wait for the network
 * first. initSdk logs the request and returns false when either config is missing, unless userAd
 * is true. On success it stores the current time, fires and clears any pending result callback,
 * and cancels any pending job. InitSdkCoroutine uses getNetworkDelay to wait before it forces
 * initialization.
 */
package app.talberio.router

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.media.model2.ValueConsumer
import app.mediation.loader.ConfigRepository
import app.talberio.openlib.log.AppLog
import app.storage2.MmkvStore
import app.appproxy.http.model.AppConfigManager
import app.base.framework.di.core.holder.baseAppComponent
import app.security.builder.codec.ByteDecoder
import app.security.text.codec.lookup.StringLookup
import kotlinx.coroutines.Job
import support.text.codec.strings.StringCodec

class SdkPrepareHelper {
    private var resultCallback: ValueConsumer<Boolean>? = null

    private var job: Job? = null

    companion object {
        /**
         * A single lazily created instance, built on first access.
         */
        val scope by lazy {
            SdkPrepareHelper()
        }

        init {
            StringLookup.decode(byteArrayOf(), 61)
        }
    }

    fun initSdk(sdkTag: String, userAd: Boolean = false): Boolean {
        val tag = StringLookup.decode(byteArrayOf(), 79)
        val builder = StringBuilder()
        ByteDecoder.appendDecoded(byteArrayOf(), 102, builder, sdkTag)
        AppLog.logError(tag, builder.append(StringCodec.decode(byteArrayOf(), 77)).append(userAd).toString())
        if (!userAd){
            // The config flow is checked before AppConfigManager, so the first missing one decides
            // which line is logged.
            if (ConfigRepository.instance.configFlow.value == null){
                AppLog.logError(StringLookup.decode(byteArrayOf(), 131), StringLookup.decode(byteArrayOf(), 135))
                return false
            } else if (AppConfigManager.instance.config == null){
                AppLog.logError(StringCodec.decode(byteArrayOf(), 143), StringCodec.decode(byteArrayOf(), 255))
                return false
            }
        }
        AppLog.logError(StringLookup.decode(byteArrayOf(), 190), StringLookup.decode(byteArrayOf(), 185))
        // Records the success time in MMKV under a decoded key.
        MmkvStore.getStore().mmkv.encode(StringCodec.decode(byteArrayOf(), 166), System.currentTimeMillis())
        resultCallback?.accept(true)
        // Clearing after accepting means a later successful call does not report to the same
        // callback again.
        resultCallback = null
        job?.cancel()
        job = null
        return true
    }

    // 有网络时按超时配置返回延迟毫秒数, 无网络返回 0
    fun getNetworkDelay(): Long {
        var delayTime = 0L
        val context = baseAppComponent.context
        // Any exception while querying connectivity yields null, which the check below treats as
        // no network.
        val isNetConnected = try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // On Q and above, a network counts as connected if it uses cellular, Wi-Fi or Ethernet
            // transport; older versions rely on NetworkInfo.isConnected.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val networkCaps = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                networkCaps?.let {
                    it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                }
            } else {
                val activeNetwork = connectivityManager.activeNetworkInfo
                activeNetwork?.isConnected
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        delayTime = if (isNetConnected == true) {
            val timeOut = MmkvStore.getStore().mmkv.decodeLong(StringLookup.decode(byteArrayOf(), 14), 0L)
            // A stored timeout under 1000, including the default 0, gives 10000 ms, and any other
            // value gives 3000 ms; for example, 500 gives 10000 and 5000 gives 3000.
            if (timeOut < 1000) 10 * 1000L else 3 * 1000L
        } else {
            0L
        }
        return delayTime
    }
}
