package app.crashreport

/** The app's log under the name some callers use: the tagged log [app.log.Logger]. */
typealias AppLog2 = app.log.Logger
