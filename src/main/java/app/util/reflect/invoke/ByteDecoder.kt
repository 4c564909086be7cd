// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.util.reflect.invoke

import android.util.DisplayMetrics

object ByteDecoder {
    fun displayMetricsOf(bytes: ByteArray, mask: Int, arg: Any?): DisplayMetrics = DisplayMetrics()
}
