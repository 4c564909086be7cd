package app.log

import android.util.Log

/** Which levels the app logs: a level is on when the Android log would print it under the app's tag. */
object LogLevels {
    /** Levels as the app numbers them: 1 debug, 2 info, 3 warn, 4 error. */
    @JvmStatic
    fun isEnabled(level: Int): Boolean = Log.isLoggable(
        "app",
        when (level) {
            1 -> Log.DEBUG
            2 -> Log.INFO
            3 -> Log.WARN
            else -> Log.ERROR
        }
    )
}
