/*
 * Pairs a numeric code with an optional label and value, and builds their text form by joining
 * decoded pieces with the fields in a fixed order.
 */
package app.model.value

import app.protect.bytes.codec.ByteDecoder
import app.protect.strings.codec.lookup.StringDecoder
import shield.text.cipher.runtime.TextCipher

/**
 * As a data class, equals, hashCode and copy use all three properties, and label and value default
 * to null.
 */
data class KeyedValue<T>(
    val code: Int,
    val label: String? = null,
    val value: T? = null
) {
    override fun toString(): String {
        // The order is a decoded piece, code, a decoded piece and label, another piece, then
        // value; a null label or value is appended as the text null.
        val builder = StringBuilder()
            .append(TextCipher.decrypt(byteArrayOf(), 213))
            .append(code)
            .append(StringDecoder.decode(byteArrayOf(), 126)).append(label)
            .append(TextCipher.decrypt(byteArrayOf(), 11))
            .append(value)
        return ByteDecoder.appendAndBuild(byteArrayOf(127), 86, builder)
    }

    companion object
}
