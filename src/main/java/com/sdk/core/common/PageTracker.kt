package com.sdk.core.common

import android.util.Log

/** Tracks which pages are shown: each shown page goes to the log. */
object PageTracker {
    fun trackPage(page: String) {
        Log.d("page", page)
    }
}
