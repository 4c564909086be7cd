// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.news.wifi.tip

object ResIds {
    object StringDecoder {
        object StringDecoder {
            fun ByteStrings2(bytes: ByteArray, mask: Int): String = ""
        }
    }
}
