package app.logging

import android.util.Log
import app.keyboard.files.StoragePathHolder
import app.mediation.loader.FullScreenAction

/**
 * Sends "header,message" log entries to the shared [Logger] instance.
 * The throwable arguments are not forwarded.
 */
open class LogRouter {

    var sink: String? = oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 55)

    /**
     * Logs a debug message.
     */
    fun debug(header: String, message: String, er: Throwable? = null) {
        Logger.instance.log(Log.DEBUG, StoragePathHolder.tag, "$header,$message", null)
    }

    /**
     * Logs an error message.
     */
    fun error(header: String, message: String, er: Throwable? = null) {
        Logger.instance.log(Log.ERROR, tag, "$header,$message", null)
    }

    /**
     * Logs a warning message.
     */
    fun warn(header: String, message: String, er: Throwable? = null) {
        Logger.instance.log(Log.WARN, FullScreenAction.tag, "$header,$message", null)
    }

    /**
     * Logs an info message.
     */
    fun info(header: String, message: String, er: Throwable? = null) {
        Logger.instance.log(Log.INFO, tag, "$header,$message", null)
    }

    /**
     * Returns the tag name used for logging.
     */
    open val tag: String
        get() = throw NullPointerException()

    /** The router that callers reach through the class itself (LogRouter.info(...)), under the app's log tag. */
    companion object : LogRouter() {
        override val tag: String
            get() = StoragePathHolder.tag

        /** An info entry of a message alone (no header). */
        fun info(message: String) = Logger.instance.log(Log.INFO, tag, message, null)

        /** The info entry of [router], called with the router first. */
        fun info(router: LogRouter, header: String, message: String) = router.info(header, message)

        /** The warning entry of [router], called with the router first. */
        fun warn(router: LogRouter, header: String, message: String) = router.warn(header, message)

        /** The error entry of [router], called with the router first. */
        fun error(router: LogRouter, header: String, message: String) = router.error(header, message)
    }
}
