package app.common.core.feature.stat

/**
 * The wallpaper detail page's analytics events. The first commit does not hold this reporter, and every event name that
 * the tree sends through EventDispatcher is a hidden string, so these names cannot be known: each event is taken and
 * reported nowhere.
 */
object StatReporter {
    fun reportBackClick() = Unit
    fun reportDetailExit() = Unit
    fun reportUseClick() = Unit
    fun reportSetWallpaperClick() = Unit
    fun reportLiveWallpaperReady() = Unit
    fun reportPreviewClick() = Unit
    fun reportUnlockSuccess() = Unit
}
