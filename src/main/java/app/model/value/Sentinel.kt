/*
 * Defines a marker type with no state, where every instance equals every other and all share one
 * hash code, so in sets or map keys they act as one value.
 */
package app.model.value

import app.protect.bytes.codec.ByteDecoder
import app.protect.strings.codec.lookup.StringDecoder

class Sentinel {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Sentinel) return false

        // There are no fields to compare, so any other Sentinel is equal; this matches the
        // constant hashCode.
        return true
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode(byteArrayOf(), 151))
        // A fixed false is appended, so the text never differs between instances.
        builder.append(false)
        ByteDecoder.appendDecoded(byteArrayOf(), 206, builder, null)
        return ByteDecoder.appendAndBuild(byteArrayOf(0), 41, builder)
    }
}
