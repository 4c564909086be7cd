package app.common.log

import android.util.Log

/** Tagged logging to logcat. */
object Logs {
    fun tag(tag: String): Printer = Printer(tag)

    class Printer(val tag: String) {
        fun d(message: String) {
            Log.d(tag, message)
        }

        fun w(message: String) {
            Log.w(tag, message)
        }

        fun e(error: Throwable, message: String) {
            Log.e(tag, message, error)
        }
    }
}
