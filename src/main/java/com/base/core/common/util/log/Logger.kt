package com.base.core.common.util.log

import android.util.Log

/** Short logcat helpers. */
object Logger {
    fun i(message: String) {
        Log.i("App", message)
    }

    fun e(message: String) {
        Log.e("App", message)
    }
}
