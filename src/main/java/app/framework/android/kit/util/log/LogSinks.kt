package app.framework.android.kit.util.log

import android.util.Log

/** Writes the app's debug messages to the platform log. */
object LogSinks {

    @JvmStatic
    fun log(message: String?) {
        Log.d(LogSinks::class.java.simpleName, message ?: "null")
    }
}
