package app.core.base.common.global.holder

import base.app.ScreenMetrics

/** The screen size ([ScreenMetrics] under the name its callers here use). */
object ScreenUtils {
    fun getScreenWidth(): Int = ScreenMetrics.screenWidth()
}
