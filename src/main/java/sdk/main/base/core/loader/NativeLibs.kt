package sdk.main.base.core.loader

import android.util.Log

/**
 * Gets the SDK's native code ready before its library is loaded. The libraries come from the app's own
 * library path (nothing to unpack), so preparing only records that it has run, once.
 */
object NativeLibs {
    @JvmStatic
    var prepared: Boolean = false
        private set

    @JvmStatic
    fun prepare() {
        if (prepared) return
        prepared = true
        Log.d("core-manager", "native libs: " + System.getProperty("java.library.path"))
    }
}
