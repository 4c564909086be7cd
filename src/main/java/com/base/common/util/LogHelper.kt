package com.base.common.util

import app.log.Logger

/** The app's plain debug log. */
object LogHelper {
    fun log(message: String) {
        Logger.tag("LogHelper").d(message)
    }
}
