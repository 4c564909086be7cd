package app.data.local.cache.log

import android.util.Log

/** The app's log: writes each line to the Android log under one tag. */
object AppLogger {
    private const val TAG = "AppLogger"

    fun log(message: String) {
        Log.d(TAG, message)
    }
}
