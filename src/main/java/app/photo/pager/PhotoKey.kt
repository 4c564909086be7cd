package app.photo.pager

/**
 * Wrapper class for photo keys.
 *
 * @property key The key of a photo.
 */
data class PhotoKey(val key: String?) {

    /**
     * Returns a string representation of the key.
     *
     * @return A formatted string representation of the photo key.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 59)).append(key)
        return oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o0O0OOoo(byteArrayOf(-114), 167, builder)
    }

}
