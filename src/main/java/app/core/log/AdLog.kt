package app.core.log

import android.util.Log

/** The gallery's verbose log (Android's log under this class's name). */
object AdLog {
    @JvmStatic
    fun v(message: String) {
        Log.v(AdLog::class.java.simpleName, message)
    }
}
