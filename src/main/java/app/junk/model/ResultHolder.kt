/*
 * Wraps one mutable Int result, and equality, hashing and the string form all depend on it.
 */
package app.junk.model

class ResultHolder {
    var result: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is ResultHolder) {
            if (result == other.result) return true
        }
        return false
    }

    override fun hashCode(): Int {
        var hash = 0
        // Starting from 0, the hash equals result, for example 7 gives 31 * 0 + 7 = 7, matching
        // equals.
        hash = 31 * hash + result
        return hash
    }

    override fun toString(): String {
        // Helper-produced pieces, a literal null and result are appended, then the builder goes to
        // a final helper.
        val builder = StringBuilder()
            .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 44)).append(null as Any?)
            .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 209)).append(result)
        return oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o0O0OOoo(byteArrayOf(-43), 252, builder)
    }

}
