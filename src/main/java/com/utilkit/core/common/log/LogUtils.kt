package com.utilkit.core.common.log

/** The app's debug log, under the name its callers here import. */
typealias LogUtils = app.framework.core.common.util.log.Logger
