/*
 * Wraps a list of Attribute entries and finds the first entry whose chosen field matches a string;
 * equality and hashing are delegated to the list.
 */
package app.state.entry

class EntryList(
    val entries: List<Attribute>
) {

    fun findEntry(s: String, i: Int): Attribute? {
        // 1 — сравнение по типу, 2 — по значению, иначе — по имени
        val fil: (Attribute) -> Boolean = when(i) {
            1 -> { v -> v.type == s }
            2 -> { v -> v.value == s }
            else -> { v -> v.name == s }
        }
        // Возвращаем первый элемент, удовлетворяющий условию, или null, если таких нет
        return entries.asSequence().filter(fil).firstOrNull()
    }

    /**
     * A null argument gives a null left side, so the result is true only if the helper call also
     * returns null.
     */
    fun hasType(it: Attribute?) = it?.type == oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 187)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EntryList) return false

        if (entries != other.entries) return false

        return true
    }

    override fun hashCode(): Int {
        return entries.hashCode()
    }

    override fun toString(): String {
        return oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 225) + entries + ")"
    }
}
