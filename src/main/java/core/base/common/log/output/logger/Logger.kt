package core.base.common.log.output.logger

import android.util.Log

/** The app's log: a printer per tag writes to the Android log. */
object Logger {
    private const val DEFAULT_TAG = "Logger"

    @JvmStatic
    fun tag(tag: String): Printer = Printer(tag.ifEmpty { DEFAULT_TAG })

    @JvmStatic
    fun log(message: String) {
        Log.i(DEFAULT_TAG, message)
    }

    class Printer(val tag: String) {
        fun debug(message: String) {
            Log.d(tag, message)
        }

        fun info(message: String) {
            Log.i(tag, message)
        }
    }
}
