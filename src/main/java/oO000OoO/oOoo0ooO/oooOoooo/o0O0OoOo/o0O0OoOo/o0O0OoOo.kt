// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo

object o0O0OoOo {
    val o0O0OoOo get() = this
    @JvmStatic fun o0O0OoOo(bytes: ByteArray, mask: Int): String = ""
}

fun o0O0OoOo(bytes: ByteArray, mask: Int): String = ""
