package com.core.base.util.log.api

import app.log.TagLog

/** Makes a log under a tag. */
object Logs {
    fun create(tag: String): TagLog = TagLog(tag)
}
