package app.ads.core.mediation.loader

import android.util.Log

/** The ad loader's log. */
object AdLoggerProvider {
    fun i(tag: String, message: String) {
        Log.i(tag, message)
    }
}
