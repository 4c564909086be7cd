package core.common.lifecycle.listener

import app.executor.ActivityTracker

/** Listens to the activity tracker and keeps whether the app is in the foreground. */
open class TrackerCallback : ActivityTracker.ForegroundListener {
    @Volatile
    var isForeground = false
        private set

    override fun onForeground() {
        isForeground = true
    }

    override fun onBackground() {
        isForeground = false
    }

    companion object {
        @JvmStatic
        val instance by lazy { TrackerCallback() }
    }
}
