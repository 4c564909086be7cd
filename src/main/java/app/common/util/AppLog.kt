package app.common.util

/** The app's tagged info/error log, under the name these callers import. */
typealias AppLog = app.crashreport.AppListUtils
