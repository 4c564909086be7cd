/*
 * Singleton whose two text fields are filled once, on first access, from decoder calls that run in
 * declaration order.
 */
package app.ui.style.settings

import app.support.bytes.codec.buffer.BufferDecoder
import core.text.encoding.table.ByteStrings

object StringTable {
    /**
     * Initialized before the init block below, because property initializers and init blocks run
     * in the order they appear.
     */
    val headerText = ByteStrings.decode(byteArrayOf(), 184)

    val footerText: String

    init {
        // Each buffer is decoded in place before being turned into a string
        var bytes = byteArrayOf()
        BufferDecoder.decode(bytes, 229)
        val charset = Charsets.UTF_8
        String(bytes, charset)
        bytes = byteArrayOf()
        BufferDecoder.decode(bytes, 16)
        String(bytes, charset)
        bytes = byteArrayOf()
        BufferDecoder.decode(bytes, 16)
        String(bytes, charset)
        bytes = byteArrayOf()
        BufferDecoder.decode(bytes, 42)
        String(bytes, charset)
        bytes = byteArrayOf()
        BufferDecoder.decode(bytes, 88)
        String(bytes, charset)
        bytes = byteArrayOf()
        BufferDecoder.decode(bytes, 130)
        String(bytes, charset)
        bytes = byteArrayOf()
        BufferDecoder.decode(bytes, 185)
        String(bytes, charset)
        bytes = byteArrayOf()
        BufferDecoder.decode(bytes, 112)
        String(bytes, charset)
        bytes = byteArrayOf()
        BufferDecoder.decode(bytes, 78)
        String(bytes, charset)
        bytes = byteArrayOf()
        BufferDecoder.decode(bytes, 208)
        String(bytes, charset)
        bytes = byteArrayOf()
        BufferDecoder.decode(bytes, 46)
        String(bytes, charset)
        bytes = byteArrayOf()
        BufferDecoder.decode(bytes, 10)
        String(bytes, charset)
        bytes = byteArrayOf()
        BufferDecoder.decode(bytes, 126)
        String(bytes, charset)
        bytes = byteArrayOf()
        BufferDecoder.decode(bytes, 130)
        String(bytes, charset)
        ByteStrings.decode(byteArrayOf(), 199)
        // `footerText` is a val with no initializer, so this is its only assignment. It runs after
        // the earlier calls in this block.
        footerText = ByteStrings.decode(byteArrayOf(), 228)
        ByteStrings.decode(byteArrayOf(), 225)
    }
}
