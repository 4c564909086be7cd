/*
 * An immutable triple of type, name and value whose equality and hash cover all three fields, and
 * whose toString labels each field in turn.
 */
package app.cache.model

import app.text.builder.ByteDecoder
import app.text.decoder.StringDecoder
import core.text.codec.bytes.ByteStrings2

class TypedEntry(val type: Int, val name: String, val value: String) {
    override fun equals(other: Any?) =
            this === other || other is TypedEntry &&
                    type == other.type &&
                    name == other.name &&
                    value == other.value

    /**
     * Nests the 31 multiplier left to right, so type 1 gives 31 times (31 plus the name hash) plus
     * the value hash; equal entries therefore always hash alike.
     */
    override fun hashCode() = 31 * (31 * type + name.hashCode()) + value.hashCode()

    override fun toString(): String {
        val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 218)).append(type)
                .append(ByteStrings2.decode(byteArrayOf(), 208)).append(name)
                .append(ByteStrings2.decode(byteArrayOf(), 249)).append(value)
        return ByteDecoder.finish(byteArrayOf(), 32, builder)
    }
}
