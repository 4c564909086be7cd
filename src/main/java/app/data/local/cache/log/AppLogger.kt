package app.data.local.cache.log

import android.util.Log

/** The app's plain log line. */
object AppLogger {
    fun log(message: String) {
        Log.i("App", message)
    }
}
