/*
 * Holds one shared logger, created once from a decoded name, and writes tagged messages through
 * it.
 */
package app.log2

import com.logging.core.api.log.factory.LogCenter
import com.strings.codec.core.decoder.StringDecoder

object Logger {
    @JvmField
    val logger =
        LogCenter.create(StringDecoder.decode(byteArrayOf(), 115))

    @JvmStatic
    fun logMessage(tag: String, message: String) {
        // Tag and message are joined by a single space into one log entry.
        logger.log("$tag $message")
    }
}
