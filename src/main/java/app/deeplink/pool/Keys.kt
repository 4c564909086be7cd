/*
 * Builds two string constants when the class loads by reversing a chained XOR over byte arrays. It
 * exposes them through a nested object that the companion touches during its own initialization.
 * Reading `Keys.constants` or `Keys.begin` first initializes the companion, and its `constants`
 * field forces `Constants` to run its init block before `begin()` is evaluated. So the companion's
 * flag is set only after both keys exist, and it holds whatever `begin()` returns.
 */
package app.deeplink.pool

import app.util.text.codec.strings.StringDecoder
import core.text.encoding.table.ByteStrings

interface Keys {
    /**
     * Holds the two keys. Both are vals assigned exactly once in the init block, which the JVM
     * runs a single time when the object is first referenced.
     */
    object Constants {
        val firstKey: String

        val secondKey: String

        init {
            // Undo the running XOR from the end, then unmask the first byte
            val bytes = byteArrayOf()
            // Walks backward so each byte is XORed with its left neighbour while that neighbour is
            // still in its stored form. For stored bytes 0x10, 0x30 the second becomes 0x20, and
            // the first is left for the step below.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            // Index 0 has no predecessor, so it is unmasked with a fixed value instead; continuing
            // the example, 0x10 xor 132 gives 0x94.
            bytes[0] = (bytes[0].toInt() xor 132).toByte()
            val charset = Charsets.UTF_8
            firstKey = String(bytes, charset)
            // The second key repeats the same backward chain and differs only in the fixed value
            // applied to its first byte.
            val secondBytes = byteArrayOf()
            for (i in secondBytes.size - 1 downTo 1) {
                secondBytes[i] = (secondBytes[i].toInt() xor secondBytes[i - 1].toInt()).toByte()
            }
            secondBytes[0] = (secondBytes[0].toInt() xor 101).toByte()
            secondKey = String(secondBytes, charset)
            ByteStrings.decode(byteArrayOf(), 8)
            ByteStrings.decode(byteArrayOf(), 87)
            ByteStrings.decode(byteArrayOf(), 139)
            StringDecoder.decode(byteArrayOf(), 104)
            StringDecoder.decode(byteArrayOf(), 189)
            ByteStrings.decode(byteArrayOf(), 15)
            ByteStrings.decode(byteArrayOf(), 9)
            ByteStrings.decode(byteArrayOf(), 98)
            StringDecoder.decode(byteArrayOf(), 214)
            ByteStrings.decode(byteArrayOf(), 10)
            StringDecoder.decode(byteArrayOf(), 85)
            StringDecoder.decode(byteArrayOf(), 4)
            ByteStrings.decode(byteArrayOf(), 71)
            StringDecoder.decode(byteArrayOf(), 115)
            ByteStrings.decode(byteArrayOf(), 195)
            ByteStrings.decode(byteArrayOf(), 130)
            StringDecoder.decode(byteArrayOf(), 204)
            StringDecoder.decode(byteArrayOf(), 16)
            ByteStrings.decode(byteArrayOf(), 217)
            StringDecoder.decode(byteArrayOf(), 154)
            ByteStrings.decode(byteArrayOf(), 108)
            ByteStrings.decode(byteArrayOf(), 47)
            StringDecoder.decode(byteArrayOf(), 199)
            StringDecoder.decode(byteArrayOf(), 46)
        }
    }

    companion object {
        /**
         * Referencing the object here makes `Constants` initialize before `begin` below, because
         * companion fields are set in declaration order.
         */
        val constants = Constants

        val begin: Boolean = begin()

        /**
         * Returns true on every call. It is also called once while the companion initializes, to
         * fill `begin`.
         */
        fun begin(): Boolean {
            StringDecoder.decode(byteArrayOf(), 145)
            StringDecoder.decode(byteArrayOf(), 189)
            ByteStrings.decode(byteArrayOf(), 2)
            ByteStrings.decode(byteArrayOf(), 171)
            ByteStrings.decode(byteArrayOf(), 61)
            StringDecoder.decode(byteArrayOf(), 104)
            StringDecoder.decode(byteArrayOf(), 148)
            StringDecoder.decode(byteArrayOf(), 8)
            StringDecoder.decode(byteArrayOf(), 182)
            ByteStrings.decode(byteArrayOf(), 12)
            ByteStrings.decode(byteArrayOf(), 211)
            StringDecoder.decode(byteArrayOf(), 171)
            StringDecoder.decode(byteArrayOf(), 81)
            StringDecoder.decode(byteArrayOf(), 225)
            ByteStrings.decode(byteArrayOf(), 77)
            ByteStrings.decode(byteArrayOf(), 224)
            ByteStrings.decode(byteArrayOf(), 106)
            ByteStrings.decode(byteArrayOf(), 194)
            ByteStrings.decode(byteArrayOf(), 27)
            StringDecoder.decode(byteArrayOf(), 93)
            StringDecoder.decode(byteArrayOf(), 45)
            StringDecoder.decode(byteArrayOf(), 226)
            StringDecoder.decode(byteArrayOf(), 11)
            ByteStrings.decode(byteArrayOf(), 135)
            return true
        }
    }
}
