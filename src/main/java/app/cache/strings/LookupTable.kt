// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.cache.strings

object LookupTable {
    @JvmStatic fun getEntry240(): String = ""
}
