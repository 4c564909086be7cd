/*
 * A pair of strings compared by value. equals and hashCode both use first and second, so two pairs
 * with the same text in both are equal and hash the same.
 */
package app.media.model2

class KeyValue(var first: String = "", val second: String = "") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyValue) return false

        if (first != other.first) return false
        return second == other.second
    }

    override fun hashCode(): Int {
        var result = first?.hashCode() ?: 0
        result = 31 * result + second.hashCode()
        return result
    }

    override fun toString(): String {
        // Labels come from helper calls, and the filled builder goes to a last helper that
        // produces the returned text.
        val sb = StringBuilder()
        sb.append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 228)).append(first)
        sb.append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 99)).append(second)
        return oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.oO00O0oo(byteArrayOf(), 180, sb)
    }
}
