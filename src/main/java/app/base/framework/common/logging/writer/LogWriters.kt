package app.base.framework.common.logging.writer

import android.util.Log

/** Makes log writers, each writing its lines under one tag. */
object LogWriters {
    fun create(tag: String): LogWriter = LogWriter(tag)
}

class LogWriter(private val tag: String) {
    fun write(msg: String) {
        Log.i(tag, msg)
    }
}
