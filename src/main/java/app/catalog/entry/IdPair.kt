/*
 * Pairs a timestamp with a level as a value's identity, plus a mutable rank that rides along
 * without affecting that identity.
 */
package app.catalog.entry

class IdPair(val timestamp: Long, val level: Int) {
    /**
     * rank is left out of equals and hashCode, so setting it never changes which pairs count as
     * equal.
     */
    var rank: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdPair) return false
        return timestamp == other.timestamp && level == other.level
    }

    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        // level is added as-is; for example, timestamp 1 and level 2 give 31 * 1 + 2 = 33.
        result = 31 * result + level
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 17)).append(timestamp)
            .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 176)).append(level)
        return oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o0O0OOoo(byteArrayOf(-110), 187, builder)
    }
}
