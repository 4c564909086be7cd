// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.core.bytes.codec

import android.util.DisplayMetrics

object ByteDecoder {
    fun displayMetrics(bytes: ByteArray, mask: Int, arg: Any?): DisplayMetrics = DisplayMetrics()
}
