/*
 * Immutable holder for a name, type and value string triple. Equality and hashing use all three
 * fields, so two instances with the same strings match in lists, sets and map keys.
 */
package app.state.entry

class Attribute(
    val name: String,
    val type: String,
    val value: String,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Attribute) return false

        if (name != other.name) return false
        if (type != other.type) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Hash built with the 31 multiplier over the same three fields that equals compares, so equal
     * instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 100) + name +
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 252) + type +
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 101) + value + ')'
    }
}
