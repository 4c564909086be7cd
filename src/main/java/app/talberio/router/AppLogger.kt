package app.talberio.router

/** The app's debug log, under the name the splash ad's classes import. */
typealias AppLogger = app.data.local.cache.log.AppLogger
