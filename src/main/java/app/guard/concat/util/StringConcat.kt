// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.guard.concat.util

object StringConcat {
    fun finish(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
}
