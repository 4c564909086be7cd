package app.data.local.cache.log

import android.util.Log

/** The app's log: one line a message. */
object AppLogger {
    private const val TAG = "AppLogger"

    fun log(msg: String) {
        Log.d(TAG, msg)
    }
}
