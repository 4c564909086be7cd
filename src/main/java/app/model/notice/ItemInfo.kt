/*
 * Immutable record of a name, an alias and three optional IntPair values. toString joins decoded
 * separators with the fields, appending null pairs as "null", and passes the builder through
 * ByteDecoder.decodeAndBuild.
 */
package app.model.notice

import app.util.format.codec.ByteDecoder
import app.util.text.codec.decoder.StringDecoder
import lib.text.codec.decoder.TextDecoder

data class ItemInfo(
    val name: String,
    val alias: String,
    val first: IntPair?,
    val second: IntPair?,
    val third: IntPair?,
) {
    override fun toString(): String =
        ByteDecoder.decodeAndBuild(
            byteArrayOf(126), 87,
            StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 26)).append(name)
                .append(TextDecoder.decode(byteArrayOf(), 60)).append(alias)
                .append(TextDecoder.decode(byteArrayOf(), 96)).append(first)
                .append(StringDecoder.decode(byteArrayOf(), 143)).append(second)
                .append(TextDecoder.decode(byteArrayOf(), 201)).append(third)
        )
}
