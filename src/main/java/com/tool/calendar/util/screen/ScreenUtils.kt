package com.tool.calendar.util.screen

import android.app.Activity

/** Screen facts the calendar's pickers need. */
object ScreenUtils {
    /** A tablet: the smallest screen side is at least 600 dp. */
    fun isPad(activity: Activity): Boolean = activity.resources.configuration.smallestScreenWidthDp >= 600

    /** The screen height in pixels. */
    fun getHeight(activity: Activity): Int = activity.resources.displayMetrics.heightPixels
}
