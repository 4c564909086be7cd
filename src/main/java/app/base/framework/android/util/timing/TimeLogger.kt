package app.base.framework.android.util.timing

import android.util.Log

/** Logs timings under a tag. */
class TimeLogger private constructor(private val tag: String) {

    fun info(message: String) {
        Log.i(tag, message)
    }

    companion object {
        @JvmStatic
        fun tag(tag: String) = TimeLogger(tag)
    }
}
