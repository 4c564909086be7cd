/*
 * Receives the ContentType that results from the launch started by CheckAndShowDialogAction, logs
 * it together with forceReload, and reacts to each type. ERROR writes a key through
 * MmkvHelper.saveText and LOADING writes the same key through saveValue. LOADING_FAILED and
 * CONTENT only check that the owner's fragment is non-null.
 */
package app.ui.fragment.actions

import app.device.util.LogHelper
import app.media.model2.ValueConsumer
import app.state.entry.ContentType
import app.storage4.MmkvHelper
import app.strings.StringDecoder
import codec.text.ByteStrings
import java.util.Objects

class StateChangeConsumer<T>(
    private val owner: CheckAndShowDialogAction,
    private val forceReload: Boolean
) : ValueConsumer<ContentType?> {

    override fun accept(value: ContentType?) {
        val contentType = value as ContentType?

        // XOR-decode the message prefix in place
        val bytes = byteArrayOf()
        // The loop runs from index 5 down to 1, so each byte is XORed with its predecessor before
        // that predecessor changes. Byte 0 is combined with the constant 56 last.
        var index = 5
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (56 xor bytes[0].toInt()).toByte()

        // The message is the prefix, then the content type and forceReload, each preceded by its
        // own separator string.
        LogHelper.logDebug(
            ByteStrings.decode(byteArrayOf(), 178),
            StringBuilder()
                .append(String(bytes, Charsets.UTF_8))
                .append(ByteStrings.decode(byteArrayOf(), 244))
                .append(contentType)
                .append(StringDecoder.decode(byteArrayOf(), 232))
                .append(forceReload)
                .toString()
        )

        // A null result is logged but changes no state.
        if (contentType != null) {
            when (contentType) {
                ContentType.ERROR -> MmkvHelper.saveText(StringDecoder.decode(byteArrayOf(), 91))
                ContentType.LOADING -> MmkvHelper.saveValue(StringDecoder.decode(byteArrayOf(), 91))
                // requireNonNull throws if the owner's fragment is null; otherwise these two types
                // do nothing here.
                ContentType.LOADING_FAILED -> Objects.requireNonNull(owner.fragment)
                ContentType.CONTENT -> Objects.requireNonNull(owner.fragment)
                else -> {}
            }
        }
    }
}
