package app.data.local.cache.log

import android.util.Log

/** The app's log. */
object AppLogger {
    fun log(message: String) {
        Log.d("app", message)
    }
}
