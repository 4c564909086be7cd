/*
 * Immutable pair of ints with value equality, a combined hash and helper-built text.
 */
package app.model.notice

class IntPair (val first:Int, val second:Int) {
    override fun equals(other: Any?): Boolean = (this === other) || (other is IntPair && first==other.first && second==other.second)
    /**
     * Distinct pairs can share a hash: (2, 3) gives 2*31+3 = 65, the same as (0, 65).
     */
    override fun hashCode(): Int = (first * 31 + second)
    override fun toString(): String {
        val builder = StringBuilder()
            .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 167))
            .append(first)
            .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 1))
            .append(second)
        return oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o0O0OOoo(byteArrayOf(-35), 244, builder)
    }
}
