package com.app.client.common.helper

import app.log.Logger

/** Reports the lottery pages' events; there is no analytics SDK here, so each event is written to the log. */
object EventTracker {
    fun track(event: TrackEvent) {
        Logger.tag("EventTracker").d(event.name)
    }
}
