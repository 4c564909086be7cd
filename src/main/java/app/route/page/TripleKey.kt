package app.route.page

import app.text.codec.bytes.xor.StringDecoder
import app.text.stream.bytes.ByteDecoder
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

class TripleKey(
    @JvmField var first: String = "",
    @JvmField var second: String = "",
    @JvmField var third: String = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TripleKey) return false
        return first == other.first && second == other.second && third == other.third
    }

    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        result = 31 * result + third.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(o0O0OoOo.oOO0oo0O(byteArrayOf(), 98)).append(first)
            .append(StringDecoder.decode(byteArrayOf(), 181)).append(second)
            .append(o0O0OoOo.oOO0oo0O(byteArrayOf(), 245)).append(third)
        return ByteDecoder.appendAndBuild(byteArrayOf(81), 120, builder)
    }
}
