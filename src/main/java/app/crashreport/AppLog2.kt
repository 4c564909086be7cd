package app.crashreport

import android.util.Log

/** The app's log: each message goes to the Android log under its tag, at the level the call names. */
object AppLog2 {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun logInfo(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }

    @JvmStatic
    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }

    @JvmStatic
    fun loge(tag: String, message: String) {
        Log.e(tag, message)
    }
}
