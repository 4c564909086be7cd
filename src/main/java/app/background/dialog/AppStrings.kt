// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.background.dialog

fun appStringA(bytes: ByteArray, mask: Int): String = ""
fun appStringB(arg: String?): String = ""
