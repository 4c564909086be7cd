// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.base.common.support.strings

object KeyStrings {
    fun decode(bytes: ByteArray, mask: Int) {}

    fun regionCode(): String = ""

    fun altRegionCode(): String = ""
}
