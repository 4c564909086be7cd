// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package com.guard.res.metrics

import android.util.DisplayMetrics

object ByteDecoder {
    fun decode(bytes: ByteArray, mask: Int, arg: Any?): DisplayMetrics = DisplayMetrics()
}
