package app.common.base.util.view.screen

/** The screen's size in pixels, under the name its callers here import. */
typealias ScreenUtils = base.app.ScreenMetrics
