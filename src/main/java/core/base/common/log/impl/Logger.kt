package core.base.common.log.impl

import android.util.Log

/** Warnings of the background work. */
object Logger {
    fun warning(tag: String, body: String) {
        Log.w(tag, body)
    }
}
