package app.logging

import android.util.Log

/** Makes a logger for one tag whose messages go to the app's [Logger]. */
object AppInitializer {

    class TagLogger(val tag: String) {
        fun log(message: String) {
            Logger.instance.log(Log.DEBUG, tag, message, null)
        }
    }

    @JvmStatic
    fun create(tag: String): TagLogger = TagLogger(tag)
}
