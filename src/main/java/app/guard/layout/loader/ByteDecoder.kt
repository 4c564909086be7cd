// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.guard.layout.loader

object ByteDecoder {
    fun inflate(bytes: ByteArray, mask: Int, arg: Any?, extra: Int) {}
}
