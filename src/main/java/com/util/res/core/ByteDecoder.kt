// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package com.util.res.core

import android.util.DisplayMetrics

object ByteDecoder {
    fun metricsOf(bytes: ByteArray, mask: Int, arg: Any?): DisplayMetrics = DisplayMetrics()
}
