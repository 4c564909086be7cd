/*
 * Holds an offset, a limit, an optional list of Marker items and a hasMore flag, with value-based
 * equality. equals and hashCode cover the same four fields. Because items compares by list
 * contents, two pages holding equal markers in the same order are equal.
 */
package app.junk.model

class PagedList(
    var offset: Long = 0L,
    var limit: Long = 0L,
    var items: MutableList<Marker>? = null,
    var hasMore: Boolean = false
) {

    override fun toString(): String {
        // Labels are decoded at runtime
        val builder = StringBuilder()
        // The fields are appended in declaration order, each after its own helper-produced prefix.
        // A null items list shows as null.
        builder.append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 13)).append(offset)
        builder.append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 132)).append(limit)
        builder.append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 152)).append(items)
        builder.append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 31)).append(hasMore)
        // The builder is handed to a final helper whose result is returned.
        return oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o0O0OOoo(byteArrayOf(-118), 163, builder)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PagedList) return false
        return offset == other.offset &&
                limit == other.limit &&
                items == other.items &&
                hasMore == other.hasMore
    }

    override fun hashCode(): Int {
        // For example, offset 0, limit 0, items null and hasMore true give 0, then 0, then 0, then
        // 31*0+1 = 1.
        var result = offset.hashCode()
        result = 31 * result + limit.hashCode()
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + (if (hasMore) 1 else 0)
        return result
    }
}
