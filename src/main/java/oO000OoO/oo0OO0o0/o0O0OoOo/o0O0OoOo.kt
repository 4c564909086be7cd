// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package oO000OoO.oo0OO0o0.o0O0OoOo

class o0O0OoOo {
    fun o0O0OoOo(bytes: ByteArray): String = ""
}
