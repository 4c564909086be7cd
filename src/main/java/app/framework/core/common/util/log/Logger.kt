package app.framework.core.common.util.log

import android.util.Log

/** The app's debug log (Android's log under this class's name). */
object Logger {
    private val TAG = Logger::class.java.simpleName

    @JvmStatic
    fun getInstance(): Logger = this

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }

    fun log(message: String) = d(message)
}
