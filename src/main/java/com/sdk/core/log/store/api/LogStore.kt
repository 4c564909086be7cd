package com.sdk.core.log.store.api

import android.util.Log

/** A log under one tag: info and warnings. */
class LogStore private constructor(private val tag: String) {
    fun info(msg: String) {
        Log.i(tag, msg)
    }

    fun warn(msg: String) {
        Log.w(tag, msg)
    }

    companion object {
        fun of(tag: String): LogStore = LogStore(tag)
    }
}
