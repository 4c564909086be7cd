package app.core.base.ads

import app.bootstrap2.EventDispatcher

/** Reports the force-show page's ad events: an [event] with its [label], the pair as the callers give it. */
object AdLoader {
    fun load(event: String, label: String) {
        EventDispatcher.broadcast(event, mapOf(event to label))
    }
}
