/*
 * Wraps one type string as a data-class key: two keys are equal exactly when their strings are
 * equal. toString prefixes the type with a decoded label and passes it through
 * ByteDecoder.decodeAndBuild.
 */
package app.model.notice

import app.util.format.codec.ByteDecoder
import app.util.text.codec.decoder.StringDecoder
import lib.text.codec.decoder.TextDecoder

data class TypeKey(
    val type: String,
) {
    companion object {
        /**
         * Runs once, when TypeKey is first initialised, before any key is created.
         */
        init {
            // Decoded results are not used
            TextDecoder.decode(byteArrayOf(), 253)
            TextDecoder.decode(byteArrayOf(), 216)
            TextDecoder.decode(byteArrayOf(), 214)
            TextDecoder.decode(byteArrayOf(), 4)
            StringDecoder.decode(byteArrayOf(), 132)
        }
    }

    override fun toString(): String =
        ByteDecoder.decodeAndBuild(
            byteArrayOf(36), 13,
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 217)).append(type)
        )
}
