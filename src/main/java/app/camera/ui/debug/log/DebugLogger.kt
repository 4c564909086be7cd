package app.camera.ui.debug.log

/** The app's debug log, under the name its callers here import. */
typealias DebugLogger = app.framework.core.common.util.log.Logger
