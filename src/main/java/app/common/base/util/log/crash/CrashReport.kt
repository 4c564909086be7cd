package app.common.base.util.log.crash

import android.util.Log

/** Reports an error that was caught, with what was being done: to the platform log as an error with its stack trace. */
fun Throwable.report(message: String) {
    Log.e("CrashReport", message, this)
}
