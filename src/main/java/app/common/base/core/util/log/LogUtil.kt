package app.common.base.core.util.log

/** The app's debug log, under the name its callers here import. */
typealias LogUtil = app.framework.core.common.util.log.Logger
