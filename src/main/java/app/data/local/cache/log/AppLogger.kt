package app.data.local.cache.log

import android.util.Log

/** The app's debug log: one line a message under the app's tag. */
object AppLogger {
    private const val TAG = "AppLogger"

    /** The log itself (the form some callers use). */
    @JvmStatic
    fun getInstance(): AppLogger = this

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun info(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun warn(message: String) {
        Log.w(TAG, message)
    }
}
