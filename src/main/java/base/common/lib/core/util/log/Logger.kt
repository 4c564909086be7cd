package base.common.lib.core.util.log

import android.util.Log

/** Logs of the online-time work: a notice, and an error. */
object Logger {
    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
