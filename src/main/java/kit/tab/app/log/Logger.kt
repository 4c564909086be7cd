/*
 * Sends info, warn and error messages to one logger fetched once from AppInitializer, prefixing
 * each message with the caller's name.
 */
package kit.tab.app.log

import kit.base.core.startup.init.app.AppInitializer
import kit.util.text.codec.strings.StringDecoder

/** 日志 */
object Logger {

    /** 日志 */
    private val logger =
        AppInitializer.getLogger(StringDecoder.decode(byteArrayOf(), 217))

    /** 日志 */
    fun logInfo(name: String, message: String) {
        // The name and message are joined with one space, so logInfo("Net", "ok") logs "Net ok".
        logger.info("$name $message")
    }

    /** 日志 */
    fun logWarn(name: String, message: String) {
        logger.warn("$name $message")
    }

    /** 日志 */
    fun logError(name: String, message: String) {
        logger.error("$name $message")
    }
}
