package app.base.core.common.kit.util

/** The screen's measures, under the name its callers here import. */
typealias ScreenUtils = core.util.ScreenUtils
