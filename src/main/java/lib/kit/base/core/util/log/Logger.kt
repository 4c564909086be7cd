package lib.kit.base.core.util.log

import android.util.Log

/** Logs of the online-time update work: debug and error. */
object Logger {
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
