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

        fun error(message: String) {
            Log.e(tag, message)
        }

        fun info(message: String) {
            Log.i(tag, message)
        }

        fun warn(message: String) {
            Log.w(tag, message)
        }
    }

    @JvmStatic
    fun getLogger(tag: String): Logger = Logger(tag)
}
