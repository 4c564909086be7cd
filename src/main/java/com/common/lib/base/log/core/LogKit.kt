package com.common.lib.base.log.core

import app.log.Logger

/** The wxsdk module's tagged log, written to the app's log (app.log.Logger: its tagged printer has d, i and e). */
object LogKit {
    @JvmStatic
    fun tag(tag: String): TagLogger = TagLogger(tag)

    class TagLogger(tag: String) : Logger.Tagged(tag)
}
