/*
 * Holds a fixed, insertion-ordered table of four string pairs built from helper calls, a mutable
 * override map, and a list of the table's keys captured at construction. Only lookup reads the
 * overrides, and it never reads the ordered table.
 */
package app.ad.config.model

abstract class KeyValueTable {
    val orderedPairs: LinkedHashMap<String, String> = linkedMapOf(
        Pair(
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 9),
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 151)
        ),
        Pair(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 197), oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 71)),
        Pair(
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 167),
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 36)
        ),
        Pair(
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 142),
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 178)
        )
    )
    val overrides = hashMapOf<String, String>()
    /**
     * This must stay declared after orderedPairs because property initializers run in order. It is
     * a copy taken at construction, so later edits to orderedPairs do not show here.
     */
    val keys = orderedPairs.keys.toList()

    /**
     * Returns the override for the key when it exists and is non-empty; a missing, null or empty
     * override gives the helper's fallback string instead.
     */
    fun lookup(key: String): String {
        return overrides[key].takeIf { it.isNullOrEmpty().not() }
            ?: oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 120)
    }
}
