// Stands in for hidden strings: the cipher of the configured ad ids is not in the first commit; it decodes nothing.
package core.biz.feature.common.crypto

object AdIdCipher {
    fun decode(value: String): String? = ""
}
