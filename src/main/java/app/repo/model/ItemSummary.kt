/*
 * Holds a four-field item summary, all nullable and read-only, with value equality, matching
 * hashing and a string form built by helpers.
 */
package app.repo.model

class ItemSummary(
    val code: Long? = 0,
    val total: Int? = 0,
    val name: String? = "",
    val kind: String? = "",
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemSummary) return false
        return code == other.code &&
            total == other.total &&
            name == other.name &&
            kind == other.kind
    }

    /**
     * Combines the fields with the usual 31 multiplier. For code 1 and the other three null, the
     * result runs 1, 31, 961, 29791.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + total.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + kind.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 137))
            .append(code)
            .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 236)).append(total)
            .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 243)).append(name)
            .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 232)).append(kind)
        // The returned text is whatever that helper produces from the filled builder.
        return oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o0O0OOoo(byteArrayOf(-69), 146, builder)
    }
}
