// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.util.view.checks

object ViewChecks {
    fun applyVisibility(bytes: ByteArray, mask: Int, arg: Any?, extra: Int) {}
}
