package app.framework.log

import android.util.Log

/** Logs this error with a message. */
fun Throwable.logError(msg: String) {
    Log.e("AppError", msg, this)
}
