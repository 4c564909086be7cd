package app.base.common.core.log.output

import android.util.Log

/** The log of the tab containers' loaders: info and error lines to the platform log. */
object LogSink {
    private const val TAG = "TabContainer"

    fun info(message: String) {
        Log.i(TAG, message)
    }

    fun error(message: String) {
        Log.e(TAG, message)
    }
}
