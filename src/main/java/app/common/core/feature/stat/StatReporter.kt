package app.common.core.feature.stat

import app.bootstrap2.EventDispatcher

/**
 * The wallpaper detail page's analytics events, sent through the app's [EventDispatcher]. The app's own
 * event names are not in the tree, so each event is sent under a name that says what was done.
 */
object StatReporter {
    fun reportBackClick() = EventDispatcher.onEvent("wallpaper_detail_back")
    fun reportDetailExit() = EventDispatcher.onEvent("wallpaper_detail_exit")
    fun reportUseClick() = EventDispatcher.onEvent("wallpaper_detail_use")
    fun reportSetWallpaperClick() = EventDispatcher.onEvent("wallpaper_detail_set")
    fun reportLiveWallpaperReady() = EventDispatcher.onEvent("wallpaper_live_ready")
    fun reportPreviewClick() = EventDispatcher.onEvent("wallpaper_detail_preview")
    fun reportUnlockSuccess() = EventDispatcher.onEvent("wallpaper_detail_unlocked")
}
