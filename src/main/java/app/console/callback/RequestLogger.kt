/*
 * Implements AnalyticsListener by writing each event as a debug line under one fixed logger tag. A
 * plain event logs a decoded prefix and the id. An event with parameters logs a decoded prefix,
 * the id, a decoded separator, the properties map and a closing ']'.
 */
package app.console.callback

import app.util.AnalyticsListener
import app.data.core.common.util.log.Logger
import app.secure.append.codec.StringAppender
import app.secure.strings.codec.impl.StringDecoder
import guard.text.codec.xor.StringCipher

class RequestLogger : AnalyticsListener {
    override fun onEvent(eventId: String) {
        Logger.tag(StringDecoder.decode(byteArrayOf(), 182))
            .d(StringCipher.decode(byteArrayOf(), 85) + eventId)
    }

    override fun onEventWithParams(eventId: String, properties: Map<String, String>) {
        val logger = Logger.tag(StringDecoder.decode(byteArrayOf(), 182))
        val builder = StringBuilder()
        StringAppender.appendDecoded(byteArrayOf(), 13, builder, eventId)
        logger.d(builder.append(StringCipher.decode(byteArrayOf(), 152)).append(properties).append(']').toString())
    }
}
