package app.crashreport

/** The app's log under the name the apk scanner (app.cache.throttle.FileScanner) uses: the tagged log [app.log.Logger]. */
typealias AppLogger = app.log.Logger
