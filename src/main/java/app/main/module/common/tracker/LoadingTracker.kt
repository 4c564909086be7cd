package app.main.module.common.tracker

import android.os.SystemClock

/** Times the photo module's loading: [start] marks when it began; [elapsed] is the time since. */
class LoadingTracker {
    private var startedAt = 0L

    fun start() {
        startedAt = SystemClock.elapsedRealtime()
    }

    fun elapsed(): Long = if (startedAt == 0L) 0L else SystemClock.elapsedRealtime() - startedAt
}

val loadingTracker = LoadingTracker()
