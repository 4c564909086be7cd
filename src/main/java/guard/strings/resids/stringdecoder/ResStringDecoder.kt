// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package guard.strings.resids.stringdecoder

object ResStringDecoder {
    fun ByteStrings2(bytes: ByteArray, mask: Int): String = ""
}
