package core.util

import base.app.ScreenMetrics

/** The screen size, as RedPacketAwardDialog asks for it ([ScreenMetrics] under another name). */
object ScreenUtils {
    fun getScreenWidth(): Int = ScreenMetrics.screenWidth()
}
