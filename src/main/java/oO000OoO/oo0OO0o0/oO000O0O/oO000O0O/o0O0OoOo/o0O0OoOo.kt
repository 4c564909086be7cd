// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package oO000OoO.oo0OO0o0.oO000O0O.oO000O0O.o0O0OoOo

object o0O0OoOo {
    fun o0O0OoOo(bytes: ByteArray, mask: Int) {}
}
