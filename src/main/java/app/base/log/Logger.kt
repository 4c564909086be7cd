package app.base.log

/** The app's tagged log (app.log.Logger), under the name its callers here import. */
typealias Logger = app.log.Logger
