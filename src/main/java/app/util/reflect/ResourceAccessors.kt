// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.util.reflect

import android.util.DisplayMetrics

object ResourceAccessors {
    fun displayMetrics(bytes: ByteArray, mask: Int, arg: Any?): DisplayMetrics = DisplayMetrics()
}
