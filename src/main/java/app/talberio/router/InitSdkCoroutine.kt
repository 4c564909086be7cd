/*
 * Suspends for the delay that getNetworkDelay picks, logs that delay, then starts SDK
 * initialization.
 */
package app.talberio.router

import app.talberio.openlib.log.AppLog
import app.security.text.codec.lookup.StringLookup
import kotlinx.coroutines.delay
import support.text.codec.strings.StringCodec

class InitSdkCoroutine(private val helper: SdkPrepareHelper) {
    suspend fun invokeSuspend() {
        // 按网络状态等待后再初始化 SDK
        val delayTime = helper.getNetworkDelay()
        AppLog.logError(StringLookup.decode(byteArrayOf(), 250), StringCodec.decode(byteArrayOf(), 137) + delayTime)
        delay(delayTime)
        // Passing true for userAd skips initSdk's config checks, so the call reaches the success
        // path even if no config has loaded.
        helper.initSdk(StringLookup.decode(byteArrayOf(), 18), true)
    }
}
