package app.logging

import app.core.base.android.diagnostics.logging.LogSink

/** Makes the named loggers (app.log3.Logger's). */
object AppInitializer {
    @JvmStatic
    fun create(tag: String): LogSink.Logger = LogSink.getLogger(tag)
}
