package oO000OoO.oo0OO0o0.oO000O0O.o0O0OoOo.oO000O0O.ooO0oOo

import android.util.Log

/** A tagged log under its shortened names: [o000oo0O] gives the log of a tag. */
object oooOoooo {

    /** The log of one tag. */
    class oO000O0O(private val tag: String) {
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

    fun o000oo0O(tag: String): oO000O0O = oO000O0O(tag)
}
