/*
 * Wraps a nullable item list. Equality and hash follow the list alone, so two wrappers holding
 * null are equal and both hash to 0.
 */
package app.cleanup.icon.model

import app.util.format.builder.ByteDecoder
import app.util.text.codec.strings.StringDecoder

class ItemList(@JvmField var items: List<CleanupItem>?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemList) return false
        return items == other.items
    }

    override fun hashCode(): Int {
        return items?.hashCode() ?: 0
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 103)).append(items)
        // ByteDecoder completes the built text and returns it.
        return ByteDecoder.appendDecoded(byteArrayOf(), 188, builder)
    }
}
