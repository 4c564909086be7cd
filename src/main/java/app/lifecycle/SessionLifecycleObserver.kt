/*
 * Decides on each lifecycle resume whether an ad should be shown. It reads stored long values from
 * the shared MMKV store and asks a ScreenRegistry entry whether display is allowed. When that
 * entry agrees, it writes the current time back to MMKV. The result is logged and kept in an
 * atomic flag, and the companion builds a single instance lazily.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.crashreport.AppLog2
import androidx.lifecycle.LifecycleEventObserver
import app.state.registry.ScreenRegistry
import app.storage3.MmkvStore
import app.text.StringDecoder
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo
import java.util.concurrent.atomic.AtomicBoolean

class SessionLifecycleObserver private constructor() : LifecycleEventObserver {

    companion object {
        val keyPrefix = o0O0OoOo.oOO0oo0O(
            byteArrayOf(),
            223,
        )

        /**
         * The private constructor leaves this lazy holder as the only way to build the observer.
         */
        val lazyObserver = lazy {
            SessionLifecycleObserver()
        }
    }

    /**
     * Overwritten on every ON_RESUME, so a resume where no entry agrees resets it to false.
     */
    private val resumed = AtomicBoolean(false)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_RESUME )
            return

        val mmkv = MmkvStore.getInstance()

        var shouldShowAd = false

        // Checks entry 1 first; entry 3 only when the first stored value exceeds the limit
        if (mmkv.mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), 100), 0) <= 1_000) {

            val appOpenEntry =
                ScreenRegistry.instance.getEntry(1)

            // An entry counts only when it exists and its value callback returns true; a null
            // entry or a null callback leaves shouldShowAd false.
            if (appOpenEntry != null && appOpenEntry.value?.invoke() == true) {
                val now = System.currentTimeMillis()
                mmkv.mmkv.encode(o0O0OoOo.oOO0oo0O(byteArrayOf(), 30), now)
                shouldShowAd = true
            }
        } else if (mmkv.mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), 125), 0) <= 1_000
        ) {

            val interEntry =
                ScreenRegistry.instance.getEntry(3)

            if (interEntry != null && interEntry.value?.invoke() == true) {
                val now = System.currentTimeMillis()
                mmkv.mmkv.encode(StringDecoder.decode(byteArrayOf(), 65), now)
                shouldShowAd = true
            }
        }

        AppLog2.logInfo(StringDecoder.decode(byteArrayOf(), 29),
            StringDecoder.decode(byteArrayOf(), 60) + shouldShowAd)

        resumed.set(
            shouldShowAd

        )
    }
}
