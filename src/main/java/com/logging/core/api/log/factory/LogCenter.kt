package com.logging.core.api.log.factory

import android.util.Log

/** Makes loggers that write debug lines under a tag. */
object LogCenter {
    class TagLogger(private val tag: String) {
        fun log(message: String) {
            Log.d(tag, message)
        }
    }

    fun create(tag: String): TagLogger = TagLogger(tag)
}
