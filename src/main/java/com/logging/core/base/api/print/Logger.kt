package com.logging.core.base.api.print

import android.util.Log

/** Logs under a tag. */
object Logger {
    fun tag(tag: String): Tagged = Tagged(tag)

    class Tagged(private val tag: String) {
        fun log(msg: String) {
            Log.i(tag, msg)
        }
    }
}
