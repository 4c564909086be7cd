// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package ad.delay.support.text.codec

object LinkDecoder {
    fun decode(encoded: String): String = ""
}
