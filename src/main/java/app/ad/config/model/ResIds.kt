// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.ad.config.model

object ResIds {
    fun ByteStrings2(bytes: ByteArray, mask: Int): String = ""
}
