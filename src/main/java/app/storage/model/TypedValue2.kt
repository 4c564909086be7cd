/*
 * A mutable integer type paired with a ListItem payload.
 */
package app.storage.model

import app.media.model2.ListItem
import app.crypt.builder.decode.ByteDecoder
import app.crypt.strings.decode.plain.StringDecoder
import guard.strings.resids.stringdecoder.ResStringDecoder

data class TypedValue2(var type: Int, var payload: ListItem) {

    override fun toString(): String {
        val prefix = ResStringDecoder.ByteStrings2(byteArrayOf(), 183)
        // Appends the decoded prefix, the type, a decoded separator and the payload's text, then
        // ByteDecoder.decode yields the result.
        return ByteDecoder.decode(
            byteArrayOf(),
            39,
            StringBuilder().append(prefix).append(type).append(StringDecoder.decode(byteArrayOf(), 38)).append(
                payload
            )
        )
    }
}
