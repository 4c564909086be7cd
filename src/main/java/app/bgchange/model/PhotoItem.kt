/*
 * Holds one photo entry: a nullable label, thumbnail bitmap and source string, plus a non-null
 * GuideType, with value-based equality, hashing and a text form.
 */
package app.bgchange.model

import android.graphics.Bitmap
import app.camera.compress.GuideType

class PhotoItem(
        val label: String?,
        val thumbnail: Bitmap?,
        val source: String?,
        val type: GuideType
) {
    /**
     * Items are equal only when all four fields match, each compared with its own equals, where
     * two nulls count as a match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhotoItem) return false

        if (label != other.label) return false
        if (thumbnail != other.thumbnail) return false
        if (source != other.source) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Combines the same fields in the same order as equals, with null counting as 0. For example,
     * with all three nullable fields null the result is 31*0 + type.hashCode(), which is just
     * type.hashCode().
     */
    override fun hashCode(): Int {
        var result = label?.hashCode() ?: 0
        result = 31 * result + (thumbnail?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        // Each field is appended after a separator value from a helper call. The last helper
        // receives the builder, and its return value is the result.
        val builder = StringBuilder()
                .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 252))
                .append(label)
                .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 210)).append(thumbnail)
                .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 69)).append(source)
                .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 181)).append(type)
        return oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o0O0OOoo(byteArrayOf(107), 66, builder)
    }

}
