package com.media.image.display.config.options

import base.app.ScreenMetrics

/**
 * The size a full-screen wallpaper picture is loaded at (its callers pass these as Glide's override width and
 * height): the screen's width and height.
 */
object PlaceholderOptions {
    fun placeholder(): Int = ScreenMetrics.screenWidth()
    fun error(): Int = ScreenMetrics.screenHeight()
}
