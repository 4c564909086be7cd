package com.base.common.log.print.tag

import android.util.Log

/** Logs under a tag. */
object Logger {
    fun tag(tag: String): Printer = Printer(tag)

    class Printer(private val tag: String) {
        fun d(msg: String) { Log.d(tag, msg) }
        fun i(msg: String) { Log.i(tag, msg) }
    }
}
