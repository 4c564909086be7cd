/*
 * Data holder for a stored scale entry, with width, height and value as strings plus an integer
 * order, compared field by field.
 */
package app.feedback.ui

import app.cache.time.Timestamp

class ScaleEntry(
    var width: String?,
    var height: String?,
    var value: String?,
    var order: Int?
) : Timestamp() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScaleEntry) return false
        return this.width == other.width && this.height==other.height && this.value==other.value && this.order==other.order
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode gives 0 for null fields, so entries with missing values still
        // hash; the fields combine with the usual 31 multiplier, matching equals.
        var result = width.hashCode()
        result = 31*result + height.hashCode()
        result = 31*result + value.hashCode()
        result = 31*result + order.hashCode()
        return result
    }

    override fun toString(): String {
        // Appends each field after its label, then hands the builder to a helper that produces the
        // final string.
        val builder = StringBuilder()
            .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 177)).append(width)
            .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 174)).append(height)
            .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 240)).append(value)
            .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 73)).append(order)
        return oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.oO00O0oo(byteArrayOf(), 50, builder)
    }
}
