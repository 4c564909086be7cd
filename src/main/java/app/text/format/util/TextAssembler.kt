// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.text.format.util

object TextAssembler {
    fun complete(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
}
