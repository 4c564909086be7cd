package base.common.lib.core.util.log

import android.util.Log

/** Logs of the online-time work: a notice, and an error. */
object Logger {
    fun oO0o0oOo(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun o0OOO0OO(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
