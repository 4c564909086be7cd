package app.platform.runtime.base.log

/** The app's tagged log (app.log.Logger), under the name its callers here import. */
typealias LogSink = app.log.Logger
