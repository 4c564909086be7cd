package app.main.module.common.tracker

import android.os.SystemClock

/** Times the photo module's loading: [start] marks when it began. */
class LoadingTracker {
    private var startedAt = 0L

    fun start() {
        startedAt = SystemClock.elapsedRealtime()
    }
}

val loadingTracker = LoadingTracker()
