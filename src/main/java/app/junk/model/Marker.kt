/*
 * Holds a mutable record of an enabled flag, a name, a timestamp and an optional list of
 * MediaItem2 tags. equals and hashCode use the same four fields, so markers with equal values
 * match in hash-based collections. Every field is a var, so changing one after a marker is stored
 * as a HashSet element or HashMap key stops it being found.
 */
package app.junk.model

import app.media.model2.MediaItem2

class Marker(
    var enabled: Boolean = true,
    var name: String = "",
    var timestamp: Long = 0L,
    var tags: MutableList<MediaItem2>? = null
) {

    override fun toString(): String {
        // Labels are decoded at runtime
        val builder = StringBuilder()
        // Each field is appended after a prefix returned by a helper call. The helper takes a byte
        // array and an int. A null tags list is appended as the text null.
        builder.append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 140)).append(enabled)
        builder.append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 4)).append(name)
        builder.append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 70)).append(timestamp)
        builder.append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 40)).append(tags)
        // The filled builder goes to one more helper, and that helper's result is returned instead
        // of builder.toString().
        return oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o0O0OOoo(byteArrayOf(-103), 176, builder)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Marker) return false
        // tags compares as lists, element by element in order. Two null lists are equal.
        return enabled == other.enabled &&
                name == other.name &&
                timestamp == other.timestamp &&
                tags == other.tags
    }

    override fun hashCode(): Int {
        // The seed is 1 or 0 for the flag. Each later field is folded in with the multiplier 31,
        // in the order that equals compares them. A null tags list adds 0.
        var result = if (enabled) 1 else 0
        result = 31 * result + name.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }
}
