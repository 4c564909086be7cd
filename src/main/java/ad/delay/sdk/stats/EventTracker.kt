package ad.delay.sdk.stats

import app.bootstrap2.EventDispatcher

/** The pop-up flow's events, reported with their parameters to the app's analytics. */
object EventTracker {
    fun track(event: String, params: Map<String, String>) = EventDispatcher.broadcast(event, params)
}
