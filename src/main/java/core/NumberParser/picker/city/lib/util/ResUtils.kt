package core.NumberParser.picker.city.lib.util

import android.content.Context

/** Values of resource ids. */
object ResUtils {
    @JvmStatic
    fun getDimen(context: Context, id: Int): Int = context.resources.getDimensionPixelSize(id)

    @JvmStatic
    fun getString(context: Context, id: Int): String = context.getString(id)
}
