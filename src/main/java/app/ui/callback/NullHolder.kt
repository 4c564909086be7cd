/*
 * Holds a static EMPTY field that is always null; the companion makes one call when first loaded.
 */
package app.ui.callback

class NullHolder {
    companion object {
        @JvmField
        val EMPTY: NullHolder? = null

        init {
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 220)
        }
    }
}
