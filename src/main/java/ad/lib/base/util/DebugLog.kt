package ad.lib.base.util

import app.log.Logger

/** Debug lines of the ad pages, written to the app's log under their tag. */
object DebugLog {
    fun d(tag: String, message: String) = Logger.debug(tag, message)
}
