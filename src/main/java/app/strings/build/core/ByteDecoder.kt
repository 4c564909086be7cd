// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.strings.build.core

import android.util.DisplayMetrics

object ByteDecoder {
    fun textBuilder(bytes: ByteArray, mask: Int, arg: Any?): StringBuilder = StringBuilder()
    fun finishBuilder(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
    fun labelBuilder(bytes: ByteArray, mask: Int, arg: Any?): StringBuilder = StringBuilder()
    fun appendValue(bytes: ByteArray, mask: Int, arg: Any?, extra: Any?): String = ""
    fun displayMetrics(bytes: ByteArray, mask: Int, arg: Any?): DisplayMetrics = DisplayMetrics()
}
