// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package ad.common.kit.codec.bytes

object ByteUnmasker {
    fun unmask(bytes: ByteArray, mask: Int) {}
}
