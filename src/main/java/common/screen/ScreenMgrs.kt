package common.screen

/** The device screen's size under the name the background thumbnails use. */
typealias ScreenMgrs = base.app.ScreenMetrics
