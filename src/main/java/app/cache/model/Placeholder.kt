/*
 * A value type with no state of its own: equality depends only on the class, the hash is the
 * constant type, and toString builds its text through a series of ByteDecoder calls.
 */
package app.cache.model

import app.text.builder.ByteDecoder

// Every value of this class is fixed, so any two instances are equal.
class Placeholder {

    /**
     * A getter returning zero, so no backing field is stored and every instance reports the same
     * type.
     */
    val type: Int
        get() = 0

    override fun equals(other: Any?) =
            this === other || other is Placeholder

    override fun hashCode() = type

    override fun toString(): String {
        val builder = StringBuilder()
        ByteDecoder.appendInt(byteArrayOf(), 84, builder, 0)
        ByteDecoder.appendValue(byteArrayOf(), 116, builder, null)
        ByteDecoder.appendValue(byteArrayOf(), 77, builder, null)
        ByteDecoder.appendString(byteArrayOf(), 141, builder, null)
        return ByteDecoder.finish(byteArrayOf(), 88, builder)
    }
}
