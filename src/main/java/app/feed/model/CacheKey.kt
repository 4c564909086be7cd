/*
 * Pairs a cache name with two optional renderers as a value key.
 */
package app.feed.model

import ui.overlay.contract.OverlayCallback
import app.ui.screen.click.ViewRenderer

data class CacheKey(
    val cacheName: String,
    val left: ViewRenderer?,
    val right: ViewRenderer?
) {
    /**
     * Because tab is declared in the body, equals, hashCode and copy ignore it, so two keys that
     * differ only in tab compare equal.
     */
    @JvmField
    var tab: OverlayCallback? = null

    override fun toString(): String =
        oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 208) + cacheName +
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 212) + left +
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 68) + right + ")"
}
