package app.log

import android.util.Log

/** A log under one tag, at each level. */
class TagLog(private val tag: String) {
    fun log(msg: String) { Log.i(tag, msg) }
    fun debug(msg: String) { Log.d(tag, msg) }
    fun info(msg: String) { Log.i(tag, msg) }
    fun warn(msg: String) { Log.w(tag, msg) }
    fun error(msg: String) { Log.e(tag, msg) }
}
