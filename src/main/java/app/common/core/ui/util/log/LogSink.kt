package app.common.core.ui.util.log

import android.util.Log

/** Debug log lines of the UI layer. */
object LogSink {
    fun log(message: String) {
        Log.d("UI", message)
    }
}
