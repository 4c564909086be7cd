// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.runtime.bridge

import android.util.DisplayMetrics

object CallBridge {
    fun appendAndBuild(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
    fun metricsOf(bytes: ByteArray, mask: Int, arg: Any?): DisplayMetrics = DisplayMetrics()
}
