package app.keyboard.files

import app.logging.LogRouter

/** The log router of the keyboard and fragment helpers: the app's own router (its tag). */
object LogLevel {
    @JvmField
    val KEYBOARD: LogRouter = LogRouter
}
