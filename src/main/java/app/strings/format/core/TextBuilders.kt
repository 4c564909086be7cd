// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.strings.format.core

object TextBuilders {
    fun builderFor(bytes: ByteArray, mask: Int, arg: Any?): StringBuilder = StringBuilder()
}
