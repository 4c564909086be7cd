/*
 * Logs the source tag and the incoming content type, then acts on the type's ordinal. Depending on
 * it, the handler saves or marks the client config id, reports an event through EventTracker, or
 * signals success through resultCallback.
 */
package app.scenes.container.ads

import app.core.events.api.EventTracker
import app.device.util.LogHelper
import app.media.model2.ValueConsumer
import app.state.entry.ContentType
import app.storage4.MmkvHelper
import app.support.calls.codec.impl.ByteDecoder
import app.support.strings.codec.impl.StringDecoder
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

class ContainerActionHandler<T>(private val viewModel: ScenesViewModel, private val sourceTag: String, private val resultCallback: ValueConsumer) :
    ValueConsumer {
    override fun accept(contentType: Any?) {
        // A value that is not a ContentType throws ClassCastException here; null is only logged.
        val type = contentType as ContentType?
        val tag = StringDecoder.decode(byteArrayOf(), 254)
        // Inline-encoded message prefix: each byte is XOR-chained to the one before it
        val prefix = byteArrayOf()
        var index = 5
        while (index >= 1) {
            prefix[index] = (prefix[index].toInt() xor prefix[index - 1].toInt()).toByte()
            index--
        }
        prefix[0] = (56 xor prefix[0].toInt()).toByte()
        LogHelper.log(tag, String(prefix, Charsets.UTF_8) + o0O0OoOo.oOO0oo0O(byteArrayOf(), 202) + sourceTag + StringDecoder.decode(byteArrayOf(), 150) + type)
        if (type != null) {
            // Branches match ordinal numbers, so reordering or inserting ContentType constants
            // changes which branch runs.
            when (type.ordinal) {
                3 -> MmkvHelper.saveValue(viewModel.container2.clientConfig.id)
                4 -> MmkvHelper.markValue(viewModel.container2.clientConfig.id)
                6 -> {
                    // The same id is passed to callForMap and also stored in the returned map
                    // under a decoded key before the map goes to callWithMap with EventTracker.
                    val configsToApply = viewModel.container2.clientConfig.id
                    val stuff = ByteDecoder.callForMap(byteArrayOf(), 201, configsToApply)
                    stuff.put(StringDecoder.decode(byteArrayOf(), 221), configsToApply)
                    ByteDecoder.callWithMap(byteArrayOf(), 41, EventTracker, stuff)
                    // Only ordinals 6 and 7 invoke resultCallback, always with true; any other
                    // type, and null, leaves it uncalled.
                    resultCallback.accept(true)
                }
                7 -> resultCallback.accept(true)
                else -> {
                }
            }
        }
    }
}
