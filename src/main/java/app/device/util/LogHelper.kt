package app.device.util

import android.util.Log

/** Debug logging for the device utilities and the pages that use them. */
object LogHelper {
    fun logDebug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun logInfo(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
