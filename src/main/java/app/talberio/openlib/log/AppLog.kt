package app.talberio.openlib.log

import android.util.Log

object AppLog {
    fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }
}
