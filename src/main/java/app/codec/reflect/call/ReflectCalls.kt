// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.codec.reflect.call

import android.util.DisplayMetrics

object ReflectCalls {
    fun displayMetrics(bytes: ByteArray, mask: Int, arg: Any?): DisplayMetrics = DisplayMetrics()
}
