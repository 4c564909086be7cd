package app.base.core.common.util.screen

/** The screen's measures (a dialog's width is taken from them), under the name its callers here import. */
typealias DialogSize = base.app.ScreenMetrics
