package app.base.common.bootstrap

import app.analytics2.AnalyticsTracker
import java.util.concurrent.CopyOnWriteArrayList

/** The trackers that the platform providers register when ARouter initialises them. */
object CancelClickListener {
    @JvmField
    val listeners = CopyOnWriteArrayList<AnalyticsTracker>()

    @JvmStatic
    fun addListener(listener: AnalyticsTracker) {
        listeners.add(listener)
    }
}
