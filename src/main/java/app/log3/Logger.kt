/*
 * Forwards each message and value to one shared logger, joined by a single space.
 */
package app.log3

import app.logging.AppInitializer

object Logger {

    @JvmField
    val logger = AppInitializer.create(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 39))

    @JvmStatic
    fun log(message: String, value: String) {
        logger.log(message + " " + value)
    }
}
