package oO000OoO.oo0OO0o0.oO000O0O.o0O0OoOo.oO000O0O.ooO0oOo

import android.util.Log

/** Tagged logs: [forTag] gives the log of a tag. */
object TaggedLogs {

    /** The log of one tag. */
    class Logger(private val tag: String) {
        fun log(message: String) {
            Log.d(tag, message)
        }

        /** Logs at info level. */
        fun info(message: String) {
            Log.i(tag, message)
        }

        /** Logs at debug level. */
        fun d(message: String) {
            Log.d(tag, message)
        }
    }

    fun forTag(tag: String): Logger = Logger(tag)
}
