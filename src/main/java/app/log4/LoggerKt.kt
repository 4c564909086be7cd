/*
 * Sends tagged messages to one shared logger, joining the tag and the message with a single space.
 */
package app.log4

import app.base.core.lib.util.log.LogFactory
import app.guard.text.codec.impl.StringDecoder

object AppLogger {

    @JvmField
    val logger = LogFactory.create(StringDecoder.decode(byteArrayOf(), 88))

    @JvmStatic
    fun log(tag: String, msg: String) {
        logger.write("$tag $msg")
    }
}
