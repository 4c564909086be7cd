package app.common.core.base.util.logging

import android.util.Log

/** Makes the app's tagged loggers (app.log.Logger's printers) and logs errors with their stack trace. */
object LoggerFactory {
    @JvmStatic
    fun getLogger(tag: String): Logger = Logger(tag)

    /** Logs [error] with [message] under the tag "LoggerFactory". */
    @JvmStatic
    fun error(error: Throwable, message: String) {
        Log.e("LoggerFactory", message, error)
    }

    class Logger(tag: String) : app.log.Logger.Printer(tag)
}
