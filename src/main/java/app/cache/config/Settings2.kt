/*
 * Runs a fixed series of decode calls once, when the Settings2 object is first used, and exposes
 * nothing else.
 */
package app.cache.config

import app.util.strings.StringDecoder
import codec.strings.ByteStrings

/**
 * Kotlin initializes an object on first access, so the init block below runs once per class
 * loader.
 */
object Settings2 {
    // The decoded values are not kept.
    init {
        // Each call passes an empty byte array and an int, mixing ByteStrings and StringDecoder in
        // the listed order, so any side effect either decoder has happens in this sequence.
        ByteStrings.decode(byteArrayOf(), 227)
        StringDecoder.decode(byteArrayOf(), 136)
        ByteStrings.decode(byteArrayOf(), 58)
        StringDecoder.decode(byteArrayOf(), 177)
        StringDecoder.decode(byteArrayOf(), 219)
        StringDecoder.decode(byteArrayOf(), 96)
        StringDecoder.decode(byteArrayOf(), 229)
        StringDecoder.decode(byteArrayOf(), 135)
        StringDecoder.decode(byteArrayOf(), 187)
        StringDecoder.decode(byteArrayOf(), 169)
        ByteStrings.decode(byteArrayOf(), 113)
        StringDecoder.decode(byteArrayOf(), 188)
        ByteStrings.decode(byteArrayOf(), 222)
        StringDecoder.decode(byteArrayOf(), 211)
        StringDecoder.decode(byteArrayOf(), 69)
        StringDecoder.decode(byteArrayOf(), 29)
        StringDecoder.decode(byteArrayOf(), 218)
        StringDecoder.decode(byteArrayOf(), 209)
        StringDecoder.decode(byteArrayOf(), 253)
        StringDecoder.decode(byteArrayOf(), 57)
        StringDecoder.decode(byteArrayOf(), 81)
        ByteStrings.decode(byteArrayOf(), 153)
        StringDecoder.decode(byteArrayOf(), 224)
        StringDecoder.decode(byteArrayOf(), 49)
        StringDecoder.decode(byteArrayOf(), 10)
        ByteStrings.decode(byteArrayOf(), 150)
        StringDecoder.decode(byteArrayOf(), 109)
        ByteStrings.decode(byteArrayOf(), 230)
        ByteStrings.decode(byteArrayOf(), 4)
    }
}
