package app.log

import android.util.Log

/** The app's logger: messages and errors, each under a tag. */
class Logger private constructor() {
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun logError(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    companion object {
        val instance: Logger by lazy { Logger() }
    }
}
