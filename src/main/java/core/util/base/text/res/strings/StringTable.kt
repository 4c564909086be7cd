// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package core.util.base.text.res.strings

object StringTable {
    fun workName(): String = ""
    fun refreshMessage(): String = ""
    fun successMessage(): String = ""
    fun failureMessage(): String = ""
}
