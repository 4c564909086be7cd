package app.common.log

import app.log.TagLog

/** Makes a log under a tag. */
object LogSinkFactory {
    fun create(tag: String): TagLog = TagLog(tag)
}
