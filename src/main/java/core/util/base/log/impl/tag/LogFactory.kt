package core.util.base.log.impl.tag

import android.util.Log

/** Logs under a tag, at each level. */
object LogFactory {
    fun tag(tag: String): Logger = Logger(tag)

    class Logger(private val tag: String) {
        fun debug(msg: String) { Log.d(tag, msg) }
        fun info(msg: String) { Log.i(tag, msg) }
        fun error(msg: String) { Log.e(tag, msg) }
    }
}
