package com.logging.core.base.api.print

/** The app's tagged log (app.log.Logger), under the name its callers here import. */
typealias Logger = app.log.Logger
