package com.project.app.common.log

/** The app's debug log, under the name its callers here import. */
typealias Logger = app.data.local.cache.log.AppLogger
