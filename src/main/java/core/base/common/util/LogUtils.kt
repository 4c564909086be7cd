package core.base.common.util

import android.util.Log

/** Warnings of the background work. */
object LogUtils {
    fun warning(tag: String, body: String) {
        Log.w(tag, body)
    }
}
