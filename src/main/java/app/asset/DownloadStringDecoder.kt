// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.asset

object DownloadStringDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}
