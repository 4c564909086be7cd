package com.studio.app.common.log

/** The app's debug log, under the name its callers here import. */
typealias AppLogger = app.data.local.cache.log.AppLogger
