package toolkit.ui.util.display

import android.content.Context

/** [value] density-independent pixels in pixels on this context's display. */
fun Context.dp(value: Int): Float = value * resources.displayMetrics.density
