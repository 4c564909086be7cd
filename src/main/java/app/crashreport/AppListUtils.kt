/*
 * Holds one shared logger and two helpers that write a tag and a message, joined by a space, at
 * info or error level.
 */
package app.crashreport

import app.common.core.base.util.logging.LoggerFactory

public object AppListUtils {
    val logger =
        LoggerFactory.getLogger(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 75))

    fun logInfo(tag: String, msg: String) {
        logger.i("$tag $msg")
    }

    fun logError(tag: String, msg: String) {
        logger.e("$tag $msg")
    }
}
