package app.common.base.service.news

import android.util.Log

/** Debug log lines of the news services. */
object NewsLogger {
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
