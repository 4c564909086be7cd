/*
 * Runs on the fragment's lifecycle coroutine scope and joins three app values (app id, project id
 * and cached state) into one key=value string under decoded keys. It logs that string when level 1
 * logging is on, Base64-encodes its UTF-8 bytes, logs the result, and opens a WebRouter route
 * built from the encoded text.
 */
package app.about.feed

import androidx.lifecycle.lifecycleScope
import app.base.common.core.AppConfig
import app.startup.core.ActivityTracker
import app.web.WebRouter
import app.framework.android.kit.util.log.LogSinks
import app.shared.runtime.core.util.log.LogConfig
import app.strings.bytes.codec.ByteDecoder
import app.strings.plain.codec.decoder.StringDecoder
import kotlinx.coroutines.launch
import okio.ByteString.Companion.toByteString

/**
 * Keeps the fragment so its lifecycle scope and context can be used when run is called.
 */
class FeedLauncher(val fragment: AboutFragment) : Runnable {
    override fun run() {
        ActivityTracker.INSTANCE

        // The coroutine is tied to the fragment's lifecycle, so it is cancelled when that
        // lifecycle is destroyed.
        fragment.lifecycleScope.launch {
            // Joins the app parameters as key=value pairs, encodes them and opens the resulting route.
            listOf(
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 203) to AppConfig.appId,
                StringDecoder.decode(byteArrayOf(), 146) to AppConfig.projectId,
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 224) to AppConfig.cachedState()
            ).joinToString(StringDecoder.decode(byteArrayOf(), 152)) { (k, v) -> "$k=$v" }.let { i ->
                if (LogConfig.isLoggable(1)) {
                    LogSinks.log(ByteDecoder.decodeInto(byteArrayOf(), 233, StringBuilder(), i)?.toString())
                }
                // Uses standard Base64 with padding; for example, "a=1" becomes "YT0x".
                val encoded = i.toByteArray(Charsets.UTF_8).toByteString().base64()
                if (LogConfig.isLoggable(1)) {
                    LogSinks.log(ByteDecoder.decodeAppend(byteArrayOf(), 209, StringBuilder(), encoded)?.toString())
                }

                // The route's first argument is built from the encoded string, not from the raw
                // pairs.
                WebRouter.openRoute(fragment.context, WebRouter.RouteRequest(
                    ByteDecoder.decodeInto(byteArrayOf(), 225, StringBuilder(), encoded),
                    StringDecoder.decode(byteArrayOf(), 57),
                    StringDecoder.decode(byteArrayOf(), 91)
                ))
            }
        }
    }
}
