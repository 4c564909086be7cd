// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.shield.inline

object ByteDecoder {
    fun setCheckedVisibility(bytes: ByteArray, mask: Int, arg: Any?, extra: Int) {}
    fun applyCheckedVisibility(bytes: ByteArray, mask: Int, arg: Any?, extra: Int) {}
    fun checkedBuilder(bytes: ByteArray, mask: Int, arg: Any?): StringBuilder = StringBuilder()

    /** A count followed by its unit, as the dialogs show "3 photos". */
    fun joinCount(count: Int, unit: String): String = count.toString() + unit
}
