// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package lib.strings.resids.lookup

object ByteStringTable {
    fun ByteStrings2(bytes: ByteArray, mask: Int): String = ""
}
