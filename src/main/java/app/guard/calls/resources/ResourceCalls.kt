// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.guard.calls.resources

import android.util.DisplayMetrics

object ResourceCalls {
    fun metricsOf(bytes: ByteArray, mask: Int, arg: Any?): DisplayMetrics = DisplayMetrics()
}
