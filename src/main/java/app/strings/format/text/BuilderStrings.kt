// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.strings.format.text

object BuilderStrings {
    fun appendAndBuild(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
}
