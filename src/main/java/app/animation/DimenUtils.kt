/*
 * Converts density-independent pixels to pixels using the display metrics of the application
 * context that AppComponentHolder exposes.
 */
package app.animation

import android.util.TypedValue
import app.core.di.AppComponentHolder

object DimenUtils {

    fun dpToPx(f: Float): Float {
        // Unit code 1 is TypedValue.COMPLEX_UNIT_DIP, so f is read as dp.
        return TypedValue.applyDimension(1, f, AppComponentHolder.baseAppComponent.context.resources.displayMetrics)
    }
}

fun Float.dpToPx(): Float = DimenUtils.dpToPx(this)
