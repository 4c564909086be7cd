package app.common.util

/** The app's debug log under the name the background pages use. */
typealias LogUtil = app.framework.core.common.util.log.Logger
