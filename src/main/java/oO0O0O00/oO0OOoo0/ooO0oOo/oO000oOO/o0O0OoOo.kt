// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO

object o0O0OoOo {
    @JvmStatic fun oOO0oo0O(bytes: ByteArray, mask: Int): String = ""
}
