// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.text.builder

object TextBuilder {
    fun finish(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
}
