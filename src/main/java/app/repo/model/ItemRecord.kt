/*
 * Holds one item's data as ten nullable properties, of which only label and note can be
 * reassigned. Equality and hashing both cover all ten fields, so two records match only when every
 * field matches. The string form appends each field after a piece produced by a helper call, then
 * hands the filled builder to another helper.
 */
package app.repo.model

class ItemRecord(
    val code: Long? = 0,
    val title: String?,
    val owner: String?,
    val pages: Int?,
    val rank: Int?,
    val slug: String?,

    var label: String?,

    var note: String? = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 240),
    val count: Int?,
    val tag: String? = ""
) {

    /**
     * Identical references return true at once. Otherwise the other object must be an ItemRecord
     * and all ten fields must be equal, with two nulls counting as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemRecord) return false
        return code == other.code &&
            title == other.title &&
            owner == other.owner &&
            pages == other.pages &&
            rank == other.rank &&
            slug == other.slug &&
            label == other.label &&
            note == other.note &&
            count == other.count &&
            tag == other.tag
    }

    /**
     * Null fields contribute 0 through Kotlin's nullable hashCode. Label and note are mutable and
     * included in the hash, so changing them while the record sits in a hash-based set or serves
     * as a map key changes its hash.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + owner.hashCode()
        result = 31 * result + pages.hashCode()
        result = 31 * result + rank.hashCode()
        result = 31 * result + slug.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + note.hashCode()
        result = 31 * result + count.hashCode()
        result = 31 * result + tag.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 204)).append(code)
            .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 213)).append(title)
            .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 180)).append(owner)
            .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 209)).append(pages)
            .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 4)).append(rank)
            .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 89)).append(slug)
            .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 191)).append(label)
            .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 143)).append(note)
            .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 43)).append(count)
            .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 205)).append(tag)
        // The returned text comes from that helper given the filled builder, not from
        // builder.toString() directly.
        return oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.oO00O0oo(byteArrayOf(), 240, builder)
    }
}
