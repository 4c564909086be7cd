/*
 * Holds one list entry as mutable fields with defaults, including child media items, and gives a
 * text form that shows only some of them.
 */
package app.media.model2

import android.graphics.drawable.Drawable

data class ListItem(
    var type: Int? = 1,
    var title: String = "",
    var subtitle: String = "",
    var icon: Drawable? = null,
    var id: Long = 0,
    var action: KeyValue? = null,
    var children: List<MediaItem2>? = null,
    var position: Int = -1,
    var packageName: String = "",
    var size: Long = 0
) {
    /**
     * Prints type, title, subtitle and id, each after a string returned by a call, then the child
     * count. Icon, action, position, packageName and size are left out, and a null children list
     * prints as null.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 18))
            .append(type)
            .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 46)).append(title)
            .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 226)).append(subtitle)
            .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 171)).append(id)
            .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 84))
        // Only the number of children is printed, not the list itself.
        return builder.append(children?.size).toString()
    }
}
