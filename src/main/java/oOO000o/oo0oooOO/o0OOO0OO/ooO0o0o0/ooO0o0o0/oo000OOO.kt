// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0

object oo000OOO {
    @JvmStatic fun ooO0o0o0(bytes: ByteArray, mask: Int): String = ""
}
