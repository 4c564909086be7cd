package app.logging

import android.util.Log

/** Tagged loggers that write through the shared [app.logging.Logger]. */
object Logs {
    @JvmStatic
    fun getInstance(tag: String): Logger = Logger(tag)

    class Logger(val tag: String) {
        fun log(message: String) {
            app.logging.Logger.instance.log(Log.DEBUG, tag, message, null)
        }

        fun logInfo(message: String) {
            app.logging.Logger.instance.log(Log.INFO, tag, message, null)
        }
    }
}
