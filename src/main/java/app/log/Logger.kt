package app.log

import android.util.Log

/** The app's tagged log: [tag] gives a [Printer] that writes each message to the Android log under that tag. */
object Logger {
    @JvmStatic
    fun tag(tag: String): Printer = Printer(tag)

    /** This logger, for callers that ask for its instance. */
    @JvmStatic
    val instance: Logger
        get() = this

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    /** Logs [message] under the tag "Logger". */
    @JvmStatic
    fun log(message: String) {
        Log.d("Logger", message)
    }

    /** Logs [message] at debug level under the tag "Logger". */
    @JvmStatic
    fun debug(message: String) {
        Log.d("Logger", message)
    }

    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    /** Logs [message] at info level under the tag "Logger". */
    @JvmStatic
    fun info(message: String) {
        Log.i("Logger", message)
    }

    /** Logs [message] at debug level under the tag "Logger" (the short name some callers use for [debug]). */
    @JvmStatic
    fun d(message: String) = debug(message)

    @JvmStatic
    fun logInfo(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun logWarn(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }

    @JvmStatic
    fun e(tag: String, message: String) = logError(tag, message)

    fun w(tag: String, message: String) = logWarn(tag, message)

    @JvmStatic
    fun loge(tag: String, message: String) = logError(tag, message)

    /** A [Tagged] log, under the name most callers use. */
    open class Printer(tag: String) : Tagged(tag)

    /** Writes messages under one tag, at the level each call names. */
    open class Tagged(@JvmField val tag: String) {
        fun debug(message: Any?) {
            Log.d(tag, message.toString())
        }

        fun info(message: Any?) {
            Log.i(tag, message.toString())
        }

        fun warn(message: Any?) {
            Log.w(tag, message.toString())
        }

        fun error(message: Any?) {
            Log.e(tag, message.toString())
        }

        fun error(message: Any?, error: Throwable?) {
            Log.e(tag, message.toString(), error)
        }

        fun write(message: Any?) {
            Log.i(tag, message.toString())
        }

        fun log(message: Any?) = debug(message)

        fun verbose(message: Any?) = debug(message)

        fun d(message: Any?) = debug(message)

        fun i(message: Any?) = info(message)

        fun w(message: Any?) = warn(message)

        fun e(message: Any?) = error(message)
    }
}
