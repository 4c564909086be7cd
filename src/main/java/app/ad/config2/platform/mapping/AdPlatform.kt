/*
 * Maps short text codes to strings that are rebuilt from byte arrays at lookup time. Callers use
 * only decode, which picks a branch by the code's hash, confirms the match by comparing against a
 * string from StringDecoder or ByteStrings2, and passes that branch's bytes, end index and key to
 * xorChain. The object keeps no fields, so lookups share no state. The init block runs its calls
 * once, before the first use of the object completes.
 */
package app.ad.config2.platform.mapping

import app.common.text.codec.strings.StringDecoder
import lib.text.bytes.codec.ByteStrings2

/**
 * A Kotlin object, so every caller shares one instance and the init block below runs only once.
 */
object AdPlatform {

    /**
     * Each call's result is discarded, so the block affects nothing beyond whatever the called
     * methods do themselves; decode does not depend on any value made here.
     */
    init {
        StringDecoder.decrypt(byteArrayOf(), 5)
        ByteStrings2.decryptBytes(byteArrayOf(65), 39)
        StringDecoder.decrypt(byteArrayOf(), 174)
        StringDecoder.decrypt(byteArrayOf(), 12)
        ByteStrings2.decryptBytes(byteArrayOf(1), 104)
        StringDecoder.decrypt(byteArrayOf(), 129)
        ByteStrings2.decryptBytes(byteArrayOf(-90), 205)
        StringDecoder.decrypt(byteArrayOf(), 192)
        ByteStrings2.decryptBytes(byteArrayOf(101), 8)
        StringDecoder.decrypt(byteArrayOf(), 246)
        StringDecoder.decrypt(byteArrayOf(), 198)
        StringDecoder.decrypt(byteArrayOf(), 29)
        ByteStrings2.decryptBytes(byteArrayOf(-76), 197)
        ByteStrings2.decryptBytes(byteArrayOf(-46), 160)
        ByteStrings2.decryptBytes(byteArrayOf(-46), 161)
        ByteStrings2.decryptBytes(byteArrayOf(116), 0)
        StringDecoder.decrypt(byteArrayOf(), 159)
        ByteStrings2.decryptBytes(byteArrayOf(-92), 210)
        StringDecoder.decrypt(byteArrayOf(), 48)
        StringDecoder.decrypt(byteArrayOf(), 88)
        ByteStrings2.decryptBytes(byteArrayOf(-104), 225)
        ByteStrings2.decryptBytes(byteArrayOf(-95), 219)
        ByteStrings2.decryptBytes(byteArrayOf(), 7)
        ByteStrings2.decryptBytes(byteArrayOf(), 132)
        StringDecoder.decrypt(byteArrayOf(), 120)
        ByteStrings2.decryptBytes(byteArrayOf(), 131)
        StringDecoder.decrypt(byteArrayOf(), 240)
        ByteStrings2.decryptBytes(byteArrayOf(), 89)
        ByteStrings2.decryptBytes(byteArrayOf(15, 62), 104)
        ByteStrings2.decryptBytes(byteArrayOf(25, 40), 113)
        StringDecoder.decrypt(byteArrayOf(), 22)
        StringDecoder.decrypt(byteArrayOf(), 189)
        StringDecoder.decrypt(byteArrayOf(), 6)
        StringDecoder.decrypt(byteArrayOf(), 160)
        ByteStrings2.decryptBytes(byteArrayOf(-44, -26), 182)
        ByteStrings2.decryptBytes(byteArrayOf(), 82)
        ByteStrings2.decryptBytes(byteArrayOf(), 78)
        ByteStrings2.decryptBytes(byteArrayOf(), 150)
        StringDecoder.decrypt(byteArrayOf(), 152)
        ByteStrings2.decryptBytes(byteArrayOf(67, 113), 36)
        ByteStrings2.decryptBytes(byteArrayOf(), 214)
        ByteStrings2.decryptBytes(byteArrayOf(90, 111), 59)
        StringDecoder.decrypt(byteArrayOf(), 32)
        StringDecoder.decrypt(byteArrayOf(), 23)
        StringDecoder.decrypt(byteArrayOf(), 192)
        StringDecoder.decrypt(byteArrayOf(), 23)
    }

    /**
     * 按一到两个字符的代码查表，返回解码后的字符串；未知代码返回 null
     */
    fun decode(s: String): String? = when (s.hashCode()) {
        // The branch key is only a filter, because different strings can share a hashCode. Each
        // branch therefore also checks that s equals the expected code, and a mismatch yields null
        // rather than falling through to a later branch.
        3087 -> if (s == StringDecoder.decrypt(byteArrayOf(), 44)) xorChain(byteArrayOf(), 7, 120) else null
        3088 -> if (s == ByteStrings2.decryptBytes(byteArrayOf(), 67)) xorChain(byteArrayOf(), 4, 253) else null
        3118 -> if (s == ByteStrings2.decryptBytes(byteArrayOf(-40, -23), 187)) xorChain(byteArrayOf(), 11, 138) else null
        3119 -> if (s == StringDecoder.decrypt(byteArrayOf(), 97)) xorChain(byteArrayOf(), 3, 110) else null
        3149 -> if (s == ByteStrings2.decryptBytes(byteArrayOf(22, 39), 114)) xorChain(byteArrayOf(), 7, 55) else null
        3150 -> if (s == ByteStrings2.decryptBytes(byteArrayOf(-36, -18), 184)) xorChain(byteArrayOf(), 3, 34) else null
        3180 -> if (s == StringDecoder.decrypt(byteArrayOf(), 210)) xorChain(byteArrayOf(), 6, 131) else null
        3181 -> if (s == ByteStrings2.decryptBytes(byteArrayOf(), 148)) xorChain(byteArrayOf(), 3, 184) else null
        3211 -> if (s == StringDecoder.decrypt(byteArrayOf(), 143)) xorChain(byteArrayOf(), 14, 231) else null
        3212 -> if (s == StringDecoder.decrypt(byteArrayOf(), 145)) xorChain(byteArrayOf(), 4, 119) else null
        3242 -> if (s == StringDecoder.decrypt(byteArrayOf(), 107)) xorChain(byteArrayOf(), 11, 26) else null
        3243 -> if (s == StringDecoder.decrypt(byteArrayOf(), 123)) xorChain(byteArrayOf(), 3, 80) else null
        3273 -> if (s == StringDecoder.decrypt(byteArrayOf(), 239)) xorChain(byteArrayOf(), 13, 91) else null
        3304 -> if (s == StringDecoder.decrypt(byteArrayOf(), 237)) xorChain(byteArrayOf(), 14, 183) else null
        3335 -> if (s == ByteStrings2.decryptBytes(byteArrayOf(30, 47), 116)) xorChain(byteArrayOf(), 9, 198) else null
        3366 -> if (s == StringDecoder.decrypt(byteArrayOf(), 69)) xorChain(byteArrayOf(), 4, 62) else null
        3397 -> if (s == StringDecoder.decrypt(byteArrayOf(), 201)) xorChain(byteArrayOf(), 2, 60) else null
        3428 -> if (s == StringDecoder.decrypt(byteArrayOf(), 190)) xorChain(byteArrayOf(), 6, 47) else null
        // Hashes in this range and the range above come from codes of different lengths. Since
        // when takes the first matching constant, adding a code whose hash repeats an existing
        // constant would leave the new branch unreachable.
        101 -> if (s == StringDecoder.decrypt(byteArrayOf(), 137)) xorChain(byteArrayOf(), 8, 219) else null
        102 -> if (s == StringDecoder.decrypt(byteArrayOf(), 145)) xorChain(byteArrayOf(), 11, 119) else null
        103 -> if (s == ByteStrings2.decryptBytes(byteArrayOf(-35), 186)) xorChain(byteArrayOf(), 13, 195) else null
        104 -> if (s == StringDecoder.decrypt(byteArrayOf(), 208)) xorChain(byteArrayOf(), 8, 43) else null
        105 -> if (s == StringDecoder.decrypt(byteArrayOf(), 253)) xorChain(byteArrayOf(), 10, 37) else null
        106 -> if (s == ByteStrings2.decryptBytes(byteArrayOf(21), 127)) xorChain(byteArrayOf(), 8, 180) else null
        107 -> if (s == StringDecoder.decrypt(byteArrayOf(), 24)) xorChain(byteArrayOf(), 12, 18) else null
        108 -> if (s == ByteStrings2.decryptBytes(byteArrayOf(-123), 233)) xorChain(byteArrayOf(), 13, 109) else null
        109 -> if (s == ByteStrings2.decryptBytes(byteArrayOf(54), 91)) xorChain(byteArrayOf(), 13, 249) else null
        110 -> if (s == ByteStrings2.decryptBytes(byteArrayOf(116), 26)) xorChain(byteArrayOf(), 8, 39) else null
        111 -> if (s == ByteStrings2.decryptBytes(byteArrayOf(-67), 210)) xorChain(byteArrayOf(), 12, 158) else null
        112 -> if (s == ByteStrings2.decryptBytes(byteArrayOf(-46), 162)) xorChain(byteArrayOf(), 12, 34) else null
        113 -> if (s == StringDecoder.decrypt(byteArrayOf(), 27)) xorChain(byteArrayOf(), 10, 129) else null
        114 -> if (s == ByteStrings2.decryptBytes(byteArrayOf(-24), 154)) xorChain(byteArrayOf(), 14, 109) else null
        115 -> if (s == ByteStrings2.decryptBytes(byteArrayOf(120), 11)) xorChain(byteArrayOf(), 11, 232) else null
        116 -> if (s == StringDecoder.decrypt(byteArrayOf(), 11)) xorChain(byteArrayOf(), 10, 52) else null
        117 -> if (s == ByteStrings2.decryptBytes(byteArrayOf(2), 119)) xorChain(byteArrayOf(), 8, 95) else null
        118 -> if (s == StringDecoder.decrypt(byteArrayOf(), 114)) xorChain(byteArrayOf(), 11, 99) else null
        119 -> if (s == StringDecoder.decrypt(byteArrayOf(), 40)) xorChain(byteArrayOf(), 13, 125) else null
        120 -> if (s == StringDecoder.decrypt(byteArrayOf(), 24)) xorChain(byteArrayOf(), 6, 161) else null
        121 -> if (s == StringDecoder.decrypt(byteArrayOf(), 183)) xorChain(byteArrayOf(), 9, 40) else null
        122 -> if (s == ByteStrings2.decryptBytes(byteArrayOf(-117), 241)) xorChain(byteArrayOf(), 11, 98) else null
        // Each branch passes its own end index and key, so entries cannot share one decoding
        // setup; changing either value changes the string that comes back.
        3056 -> if (s == StringDecoder.decrypt(byteArrayOf(), 223)) xorChain(byteArrayOf(), 9, 167) else null
        3057 -> if (s == ByteStrings2.decryptBytes(byteArrayOf(-107, -89), 244)) xorChain(byteArrayOf(), 3, 186) else null
        3058 -> if (s == StringDecoder.decrypt(byteArrayOf(), 183)) xorChain(byteArrayOf(), 3, 225) else null
        3059 -> if (s == ByteStrings2.decryptBytes(byteArrayOf(-34, -22), 191)) xorChain(byteArrayOf(), 5, 88) else null
        3060 -> if (s == StringDecoder.decrypt(byteArrayOf(), 57)) xorChain(byteArrayOf(), 4, 115) else null
        3061 -> if (s == StringDecoder.decrypt(byteArrayOf(), 48)) xorChain(byteArrayOf(), 5, 206) else null
        3062 -> if (s == StringDecoder.decrypt(byteArrayOf(), 27)) xorChain(byteArrayOf(), 5, 3) else null
        3063 -> if (s == StringDecoder.decrypt(byteArrayOf(), 37)) xorChain(byteArrayOf(), 6, 40) else null
        3064 -> if (s == ByteStrings2.decryptBytes(byteArrayOf(), 76)) xorChain(byteArrayOf(), 8, 5) else null
        else -> null
    }

    // 从 last 往前逐字节与前一字节异或，再用 key 异或首字节，按 UTF-8 转成字符串
    private fun xorChain(bs: ByteArray, last: Int, key: Int): String {
        // last is the highest index rewritten; with last = 0 the loop is skipped and only the
        // first byte is changed.
        var i = last
        // Runs downward so that bs[i - 1] still holds its input value when bs[i] is combined with
        // it. An upward loop would chain onto bytes that were already rewritten. Example: [0x10,
        // 0x30, 0x31] with last = 2 gives 0x31 xor 0x30 = 0x01 at index 2, then 0x30 xor 0x10 =
        // 0x20 at index 1.
        while (i >= 1) {
            // toInt sign-extends negative bytes, but toByte keeps only the low 8 bits, so the
            // result equals a plain bytewise xor.
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            i--
        }
        // Index 0 has no earlier byte, so it is combined with key. Only the low 8 bits of key
        // matter, which means keys up to 255 cover every case. Continuing the example with key =
        // 0x20: 0x10 xor 0x20 = 0x30, giving [0x30, 0x20, 0x01].
        bs[0] = (bs[0].toInt() xor key).toByte()
        // The whole array is decoded as UTF-8, including any bytes after last. Byte sequences that
        // are not valid UTF-8 come out as replacement characters, and no exception is thrown.
        return String(bs, Charsets.UTF_8)
    }
}
