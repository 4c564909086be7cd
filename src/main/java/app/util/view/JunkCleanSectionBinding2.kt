// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.util.view

object JunkCleanSectionBinding2 {
    fun decodeInto(bytes: ByteArray, mask: Int, arg: Any?, extra: Int) {}
}
