package com.game.core.common.stats.event

import android.util.Log

/** Counts the lottery's stage red-packet taps by their place (first, second, third) in the log of events. */
object AnalyticsTracker {
    private const val TAG = "AnalyticsTracker"

    fun trackFirst() {
        Log.i(TAG, "stage 1")
    }

    fun trackSecond() {
        Log.i(TAG, "stage 2")
    }

    fun trackThird() {
        Log.i(TAG, "stage 3")
    }
}
