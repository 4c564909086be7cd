package com.lib.common.base.util.log

import android.util.Log

/** Writes this text to the debug log. */
fun String.d() {
    Log.d("Log", this)
}
