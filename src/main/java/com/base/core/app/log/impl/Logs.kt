package com.base.core.app.log.impl

import android.util.Log

/** Named loggers writing to logcat. */
object Logs {
    fun getLogger(name: String): LogSink = LogSink(name)

    class LogSink(val name: String) {
        fun info(message: String) {
            Log.i(name, message)
        }

        fun warn(message: String) {
            Log.w(name, message)
        }

        fun error(message: String) {
            Log.e(name, message)
        }

        /** Writes [message] to the log at debug level. */
        fun write(message: String) {
            Log.d(name, message)
        }
    }
}
