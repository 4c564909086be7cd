// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.guard.concat.util

object StringConcat {
    /** A builder that starts with [first] (a plain concatenation, not a hidden string). */
    fun start(first: Char): StringBuilder = StringBuilder().append(first)

    fun finish(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
}
