/*
 * Declares two setBadge overloads for implementers: one takes a count and the other a visibility
 * flag.
 */
package app.ui.badge

interface BadgeTarget {

    fun setBadge(number: Int)
    fun setBadge(visible: Boolean)


}
