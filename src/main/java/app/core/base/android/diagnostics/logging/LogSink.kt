package app.core.base.android.diagnostics.logging

import android.util.Log

/** Named loggers writing to the platform log. */
object LogSink {

    class Logger(val tag: String) {
        fun log(message: String) {
            Log.i(tag, message)
        }

        fun logError(error: Throwable, message: String) {
            Log.e(tag, message, error)
        }
    }

    @JvmStatic
    fun getLogger(tag: String): Logger = Logger(tag)
}
