// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.guard.calls.core

import android.util.DisplayMetrics

object ByteDecoder {
    fun call(bytes: ByteArray, mask: Int, arg: Any?, extra: Int) {}
    fun metrics(bytes: ByteArray, mask: Int, arg: Any?): DisplayMetrics = DisplayMetrics()
}
