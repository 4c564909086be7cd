// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.protect.calls

import android.util.DisplayMetrics

object ReflectiveCalls {
    fun callOnResources(bytes: ByteArray, mask: Int, arg: Any?): DisplayMetrics = DisplayMetrics()
}
