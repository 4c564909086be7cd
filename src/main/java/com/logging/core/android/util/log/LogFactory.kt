package com.logging.core.android.util.log

/** Makes the app's tagged loggers (app.log.Logger's printers) under the name its callers here use. */
object LogFactory {
    @JvmStatic
    fun create(tag: String): Logger = Logger(tag)

    class Logger(tag: String) : app.log.Logger.Printer(tag)
}
