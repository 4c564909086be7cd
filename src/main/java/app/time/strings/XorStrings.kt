/*
 * Turns fixed byte tables into Strings at call time. Each decodeTextN builds a new array, runs
 * decodeXor on it with its own key and reads the result as UTF-8. decodeXor overwrites the array
 * it receives and returns that same array, and decode only forwards to it. Nothing is cached, so
 * every call repeats the work and yields a new String.
 */
package app.time.strings

/**
 * Các chuỗi được mã hóa, chỉ được giải mã khi chạy.
 */
object XorStrings {

    // Giải mã tại chỗ: mỗi byte được XOR với byte mã hóa đứng trước nó, byte đầu tiên với khóa
    /** [decodeXor] in the call form some callers use. */
    @JvmStatic
    fun decode(encodedBytes: ByteArray, key: Int): ByteArray = decodeXor(encodedBytes, key)

    /**
     * The loop runs from the last index down to 1, so each byte is combined with its neighbour
     * while that neighbour still holds its encoded value; a forward loop would use already decoded
     * bytes and give a different result. With made-up input 0x10, 0x35 and key 0x20, index 1
     * becomes 0x35 xor 0x10 = 0x25, then index 0 becomes 0x20 xor 0x10 = 0x30. Because the array
     * is overwritten, decoding the same array twice gives different bytes.
     */
    @JvmStatic
    fun decodeXor(encodedBytes: ByteArray, key: Int): ByteArray {
        // For a one-byte array the range 0 downTo 1 is empty, and only the key step below runs.
        for (i in encodedBytes.size - 1 downTo 1) {
            encodedBytes[i] = (encodedBytes[i].toInt() xor encodedBytes[i - 1].toInt()).toByte()
        }
        // Index 0 is written unconditionally, so the array needs at least one byte; an empty array
        // throws here. Only the low 8 bits of key count, so 232 and -24 give the same result.
        encodedBytes[0] = (key.toByte().toInt() xor encodedBytes[0].toInt()).toByte()
        return encodedBytes
    }

    @JvmStatic
    fun decodeText1(): String {
        // Hex values above 0x7f become negative bytes through toByte. The xor in decodeXor still
        // works bit for bit, because toByte drops the sign-extended upper bits again.
        val encodedBytes = byteArrayOf(
            0x4f.toByte(),  // 79
            0x39.toByte(),  // 57
            0x55.toByte(),  // 85
            0x2c.toByte(),  // 44
            0x59.toByte(),  // 89
            0x37.toByte()   // 55
        )
        decodeXor(encodedBytes, 46)
        // The String constructor replaces any malformed UTF-8 sequence instead of throwing.
        return String(encodedBytes, Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeText2(): String {
        // A fresh array is built on every call, which lets decodeXor overwrite it without
        // affecting the next call.
        val encodedBytes = byteArrayOf(
            0x0d.toByte(),  // 13
            0x87.toByte(),  // 135
            0x27.toByte(),  // 39
            0xcf.toByte(),  // 207
            0x72.toByte(),  // 114
            0xcf.toByte(),  // 207
            0x2a.toByte(),  // 42
            0x8e.toByte(),  // 142
            0x3f.toByte(),  // 63
            0xd7.toByte(),  // 215
            0x63.toByte(),  // 99
            0xc6.toByte(),  // 198
            0x29.toByte(),  // 41
            0x95.toByte(),  // 149
            0x19.toByte(),  // 25
            0xf1.toByte(),  // 241
            0x5e.toByte(),  // 94
            0xe9.toByte(),  // 233
            0x0e.toByte(),  // 14
            0xa6.toByte(),  // 166
            0x2b.toByte(),  // 43
            0xce.toByte(),  // 206
            0x5e.toByte(),  // 94
            0xd0.toByte(),  // 208
            0x35.toByte(),  // 53
            0xb3.toByte(),  // 179
            0x3e.toByte(),  // 62
            0xd6.toByte(),  // 214
            0x79.toByte(),  // 121
            0xec.toByte()   // 236
        )
        // Key 232 lies beyond the signed byte range; key.toByte() keeps its low 8 bits, so it acts
        // as the bit pattern 0xe8.
        decodeXor(encodedBytes, 232)
        return String(encodedBytes, Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeText3(): String {
        val encodedBytes = byteArrayOf(
            0x01.toByte(),  // 1
            0x6e.toByte(),  // 110
            0x0d.toByte(),  // 13
            0x66.toByte(),  // 102
            0x5c.toByte(),  // 92
            0x2f.toByte(),  // 47
            0x47.toByte(),  // 71
            0x28.toByte(),  // 40
            0x5f.toByte(),  // 95
            0x65.toByte(),  // 101
            0x06.toByte(),  // 6
            0x69.toByte(),  // 105
            0x1c.toByte(),  // 28
            0x72.toByte(),  // 114
            0x06.toByte()   // 6
        )
        // As in every decodeTextN, the key affects only the first output byte; each later byte
        // depends only on two adjacent table entries.
        decodeXor(encodedBytes, 109)
        return String(encodedBytes, Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeText4(): String {
        val encodedBytes = byteArrayOf(
            0x9a.toByte(),  // 154
            0xdf.toByte(),  // 223
            0x8c.toByte()   // 140
        )
        // With three bytes the loop handles index 2 and then index 1, and index 0 is combined with
        // the key last.
        decodeXor(encodedBytes, 219)
        return String(encodedBytes, Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeText5(): String {
        val encodedBytes = byteArrayOf(
            0x2e.toByte(),  // 46
            0x40.toByte(),  // 64
            0x24.toByte(),  // 36
            0x56.toByte(),  // 86
            0x39.toByte(),  // 57
            0x50.toByte(),  // 80
            0x34.toByte(),  // 52
            0x1a.toByte(),  // 26
            0x73.toByte(),  // 115
            0x1d.toByte(),  // 29
            0x69.toByte(),  // 105
            0x0c.toByte(),  // 12
            0x62.toByte(),  // 98
            0x16.toByte(),  // 22
            0x38.toByte(),  // 56
            0x59.toByte(),  // 89
            0x3a.toByte(),  // 58
            0x4e.toByte(),  // 78
            0x27.toByte(),  // 39
            0x48.toByte(),  // 72
            0x26.toByte(),  // 38
            0x08.toByte(),  // 8
            0x5b.toByte(),  // 91
            0x18.toByte(),  // 24
            0x4a.toByte(),  // 74
            0x0f.toByte(),  // 15
            0x4a.toByte(),  // 74
            0x04.toByte(),  // 4
            0x5b.toByte(),  // 91
            0x14.toByte(),  // 20
            0x5a.toByte()   // 90
        )
        // The String can have fewer characters than the 31 bytes if the decoded bytes form
        // multi-byte UTF-8 sequences.
        decodeXor(encodedBytes, 79)
        return String(encodedBytes, Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeText6(): String {
        val encodedBytes = byteArrayOf(
            0x0a.toByte(),  // 10
            0x65.toByte(),  // 101
            0x08.toByte(),  // 8
            0x6d.toByte(),  // 109
            0x57.toByte(),  // 87
            0x24.toByte(),  // 36
            0x4c.toByte(),  // 76
            0x23.toByte(),  // 35
            0x54.toByte(),  // 84
            0x6e.toByte(),  // 110
            0x0d.toByte(),  // 13
            0x62.toByte(),  // 98
            0x17.toByte(),  // 23
            0x79.toByte(),  // 121
            0x0d.toByte()   // 13
        )
        // Key 98 is also used by decodeText13. Sharing a key has no effect across tables, because
        // each output after the first depends only on its own table.
        decodeXor(encodedBytes, 98)
        return String(encodedBytes, Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeText7(): String {
        // Entries must stay in their exact order. Inserting or removing one changes the outputs
        // beside it and shifts every later output.
        val encodedBytes = byteArrayOf(
            0x08.toByte(),  // 8
            0x66.toByte(),  // 102
            0x0a.toByte(),  // 10
            0x65.toByte(),  // 101
            0x06.toByte(),  // 6
            0x6d.toByte(),  // 109
            0x57.toByte(),  // 87
            0x24.toByte(),  // 36
            0x4c.toByte(),  // 76
            0x23.toByte(),  // 35
            0x54.toByte(),  // 84
            0x6e.toByte(),  // 110
            0x0d.toByte()   // 13
        )
        decodeXor(encodedBytes, 125)
        return String(encodedBytes, Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeText8(): String {
        val encodedBytes = byteArrayOf(
            0x92.toByte(),  // 146
            0xfe.toByte(),  // 254
            0x91.toByte(),  // 145
            0xf2.toByte(),  // 242
            0x99.toByte(),  // 153
            0xdb.toByte(),  // 219
            0xa2.toByte(),  // 162
            0xf0.toByte(),  // 240
            0xc3.toByte()   // 195
        )
        // Editing a single entry changes two outputs, its own and the one after it, since each
        // output is an entry xored with its predecessor.
        decodeXor(encodedBytes, 240)
        return String(encodedBytes, Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeText9(): String {
        val encodedBytes = byteArrayOf(
            0x77.toByte(),  // 119
            0x1b.toByte(),  // 27
            0x74.toByte(),  // 116
            0x17.toByte(),  // 23
            0x7c.toByte(),  // 124
            0x3e.toByte(),  // 62
            0x47.toByte(),  // 71
            0x15.toByte(),  // 21
            0x27.toByte()   // 39
        )
        // The return value of decodeXor is ignored because it is the same array that was passed
        // in.
        decodeXor(encodedBytes, 21)
        return String(encodedBytes, Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeText10(): String {
        // The hex literal is what compiles; the decimal comment beside it gives the same unsigned
        // byte value.
        val encodedBytes = byteArrayOf(
            0x74.toByte(),  // 116
            0x1a.toByte(),  // 26
            0x7e.toByte(),  // 126
            0x0c.toByte(),  // 12
            0x63.toByte(),  // 99
            0x0a.toByte(),  // 10
            0x6e.toByte(),  // 110
            0x40.toByte(),  // 64
            0x29.toByte(),  // 41
            0x47.toByte(),  // 71
            0x33.toByte(),  // 51
            0x56.toByte(),  // 86
            0x38.toByte(),  // 56
            0x4c.toByte(),  // 76
            0x62.toByte(),  // 98
            0x03.toByte(),  // 3
            0x60.toByte(),  // 96
            0x14.toByte(),  // 20
            0x7d.toByte(),  // 125
            0x12.toByte(),  // 18
            0x7c.toByte(),  // 124
            0x52.toByte(),  // 82
            0x01.toByte(),  // 1
            0x42.toByte(),  // 66
            0x10.toByte(),  // 16
            0x55.toByte(),  // 85
            0x10.toByte(),  // 16
            0x5e.toByte(),  // 94
            0x01.toByte(),  // 1
            0x4e.toByte(),  // 78
            0x08.toByte(),  // 8
            0x4e.toByte()   // 78
        )
        decodeXor(encodedBytes, 21)
        return String(encodedBytes, Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeText11(): String {
        val encodedBytes = byteArrayOf(
            0x91.toByte(),  // 145
            0xce.toByte(),  // 206
            0xbe.toByte(),  // 190
            0xd1.toByte(),  // 209
            0xa1.toByte(),  // 161
            0xd4.toByte(),  // 212
            0xa4.toByte(),  // 164
            0xfb.toByte(),  // 251
            0x8e.toByte(),  // 142
            0xfd.toByte(),  // 253
            0x98.toByte(),  // 152
            0xc7.toByte(),  // 199
            0xa4.toByte(),  // 164
            0xc8.toByte(),  // 200
            0xa1.toByte(),  // 161
            0xc2.toByte(),  // 194
            0xa9.toByte()   // 169
        )
        // Key 211 exceeds 127, as do 219, 232 and 240; only its low byte is used.
        decodeXor(encodedBytes, 211)
        return String(encodedBytes, Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeText12(): String {
        val encodedBytes = byteArrayOf(
            0x06.toByte(),  // 6
            0x70.toByte(),  // 112
            0x1c.toByte(),  // 28
            0x6f.toByte(),  // 111
            0x0a.toByte(),  // 10
            0x69.toByte()   // 105
        )
        // Six entries give six output bytes, because decoding never changes the array length.
        decodeXor(encodedBytes, 103)
        return String(encodedBytes, Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeText13(): String {
        val encodedBytes = byteArrayOf(
            0x00.toByte(),  // 0
            0x6c.toByte(),  // 108
            0x03.toByte(),  // 3
            0x60.toByte(),  // 96
            0x0b.toByte(),  // 11
            0x49.toByte(),  // 73
            0x30.toByte(),  // 48
            0x62.toByte()   // 98
        )
        // Zero entries are valid input and take part in the xor chain like any other byte.
        decodeXor(encodedBytes, 98)
        return String(encodedBytes, Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeText14(): String {
        val encodedBytes = byteArrayOf(
            0x63.toByte(),  // 99
            0x0d.toByte(),  // 13
            0x69.toByte(),  // 105
            0x1b.toByte(),  // 27
            0x74.toByte(),  // 116
            0x1d.toByte(),  // 29
            0x79.toByte(),  // 121
            0x57.toByte(),  // 87
            0x3e.toByte(),  // 62
            0x50.toByte(),  // 80
            0x24.toByte(),  // 36
            0x41.toByte(),  // 65
            0x2f.toByte(),  // 47
            0x5b.toByte(),  // 91
            0x75.toByte(),  // 117
            0x14.toByte(),  // 20
            0x77.toByte(),  // 119
            0x03.toByte(),  // 3
            0x6a.toByte(),  // 106
            0x05.toByte(),  // 5
            0x6b.toByte(),  // 107
            0x45.toByte(),  // 69
            0x06.toByte(),  // 6
            0x4a.toByte(),  // 74
            0x05.toByte(),  // 5
            0x56.toByte(),  // 86
            0x13.toByte(),  // 19
            0x4c.toByte(),  // 76
            0x1f.toByte(),  // 31
            0x46.toByte(),  // 70
            0x15.toByte(),  // 21
            0x41.toByte(),  // 65
            0x04.toByte(),  // 4
            0x49.toByte(),  // 73
            0x16.toByte(),  // 22
            0x52.toByte(),  // 82
            0x1b.toByte(),  // 27
            0x5a.toByte(),  // 90
            0x16.toByte(),  // 22
            0x59.toByte(),  // 89
            0x1e.toByte(),  // 30
            0x4d.toByte()   // 77
        )
        // Key 2 flips one bit of the first output byte only; the other 41 bytes are fixed by
        // adjacent table pairs alone.
        decodeXor(encodedBytes, 2)
        return String(encodedBytes, Charsets.UTF_8)
    }
}
