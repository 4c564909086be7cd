package app.data.local.cache.log

import android.util.Log

/** The app's debug log: one line a message under the app's tag. */
object AppLogger {
    private const val TAG = "AppLogger"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }
}
