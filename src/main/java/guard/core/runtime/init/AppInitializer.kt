package guard.core.runtime.init

import app.core.base.android.diagnostics.logging.LogSink

/** Reports a caught error to the named log (ContentProbe's failed provider probe). */
object AppInitializer {
    @JvmStatic
    fun reportError(tag: String, error: Throwable) {
        LogSink.getLogger(tag).logError(error, error.toString())
    }
}
