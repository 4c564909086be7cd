/*
 * Groups a nullable list of ActionHandler items under an id and a name, with equality, hashing and
 * text form all built from those three fields.
 */
package app.catalog.entry

class AppGroup(val groupId: String, val groupName: String, val apps: MutableList<ActionHandler>?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppGroup) return false
        // apps uses list equality, so element order and each element's equals matter; two null
        // lists count as equal.
        return groupId == other.groupId && groupName == other.groupName && apps == other.apps
    }

    override fun hashCode(): Int {
        var result = groupId.hashCode()
        result = 31 * result + groupName.hashCode()
        // apps is a MutableList, so adding or removing elements changes this hash even though the
        // group's properties themselves are read-only.
        result = 31 * result + (apps?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 49)).append(groupId)
            .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 40)).append(groupName)
            .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 170)).append(apps)
        // The builder holding the three appended fields is passed to a helper whose return value
        // becomes the text form.
        return oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o0O0OOoo(byteArrayOf(-30), 203, builder)
    }
}
