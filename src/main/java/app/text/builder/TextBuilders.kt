// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.text.builder

object TextBuilders {
    fun builder(bytes: ByteArray, mask: Int, arg: Any?): StringBuilder = StringBuilder()
}
