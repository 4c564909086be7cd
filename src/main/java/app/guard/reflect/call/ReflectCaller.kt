// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.guard.reflect.call

import android.util.DisplayMetrics

object ReflectCaller {
    fun callMethod(bytes: ByteArray, mask: Int, arg: Any?): DisplayMetrics = DisplayMetrics()
}
