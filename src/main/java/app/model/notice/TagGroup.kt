/*
 * Groups NamedAction entries under a title and subtitle, with value equality over all three
 * fields.
 */
package app.model.notice

class TagGroup(val title:String,val subtitle:String,val entries:List<NamedAction>?) {
    /**
     * Entries are compared element by element with NamedAction.equals, so groups whose actions
     * differ only in revision are equal.
     */
    override fun equals(other: Any?): Boolean = (this === other) || (other is TagGroup && title==other.title && subtitle==other.subtitle && entries==other.entries)
    override fun hashCode(): Int {
        // With title hash t, subtitle hash s and null entries, the result is (t*31+s)*31.
        var result = title.hashCode()*31+subtitle.hashCode()
        result = result*31+(entries?.hashCode() ?: 0)
        return result
    }
    override fun toString(): String {
        val builder = StringBuilder()
            .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 74)).append(title)
            .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 50))
            .append(subtitle)
            .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 118)).append(entries)
        return oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o0O0OOoo(byteArrayOf(50), 27, builder)
    }
}
