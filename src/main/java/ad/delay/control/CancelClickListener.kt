/*
 * Handles a tagged result for an ad platform in three steps. It first logs a line built from the
 * platform's tab prefix, a decoded message, the label and the value. It then broadcasts an event
 * under the platform config's event name, with a formatted pair chosen by the value's content
 * type. Last, it passes that content type to the wrapped callback.
 */
package ad.delay.control

import app.bootstrap2.EventDispatcher
import app.forceshow.core.SettingsHolder
import app.media.model2.ValueConsumer
import data.model.TaggedValue
import app.state.entry.ContentType
import app.security.text.codec.strings.StringDecoder
import app.shared.ads.logging.format.util.AdLog
import common.text.codec.bytes.ByteStrings2

class CancelClickListener<T : Any>(
    val platform: AdPlatform,
    val label: String,
    val callback: ValueConsumer<Any>
) : ValueConsumer<Any> {
    override fun accept(value: Any) {
        // Any value that isn't a TaggedValue throws ClassCastException here, before anything is
        // logged.
        val typedValue = value as TaggedValue
        val logger = SettingsHolder.prefs
        val prefix = "${AdPlatform.tab} "
        // Each byte is XOR-chained with the one before it; undo the chain from the end
        val message = byteArrayOf()
        for (index in 21 downTo 1) {
            message[index] = (message[index].toInt() xor message[index - 1].toInt()).toByte()
        }
        message[0] = (78 xor message[0].toInt()).toByte()
        logger.log(prefix + String(message, Charsets.UTF_8) + label +
                ByteStrings2.decode(byteArrayOf(), 133) + typedValue)
        // Only Section, Multi, Full and Hero broadcast, each with its own pair; other types skip
        // straight to the callback.
        when (typedValue.type) {
            ContentType.Section -> EventDispatcher.broadcast(
                platform.config().eventName,
                AdLog.format(Pair(ByteStrings2.decode(byteArrayOf(), 243),
                    ByteStrings2.decode(byteArrayOf(), 55))))
            ContentType.Multi -> EventDispatcher.broadcast(
                platform.config().eventName,
                AdLog.format(Pair(ByteStrings2.decode(byteArrayOf(), 167),
                    ByteStrings2.decode(byteArrayOf(), 149))))
            ContentType.Full -> EventDispatcher.broadcast(
                platform.config().eventName,
                AdLog.format(Pair(StringDecoder.decode(byteArrayOf(), 14),
                    StringDecoder.decode(byteArrayOf(), 197))))
            ContentType.Hero -> EventDispatcher.broadcast(
                platform.config().eventName,
                AdLog.format(Pair(StringDecoder.decode(byteArrayOf(), 116),
                    ByteStrings2.decode(byteArrayOf(), 92))))
            else -> {}
        }
        // The callback gets the type rather than the whole value, and always after any broadcast.
        callback.accept(typedValue.type)
    }
}
