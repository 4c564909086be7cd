// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package codec.checks

object EncodedChecks {
    fun matches(bytes: ByteArray, mask: Int, arg: Boolean?): Boolean = false
}
