package app.core.base.ads

import app.bootstrap2.EventDispatcher

/** Reports the force-show page's ad events: an [event] with its [label] (the pop-up's item that caused it). */
object AdLoader {
    fun load(event: String, label: String) {
        EventDispatcher.broadcast(event, mapOf("label" to label))
    }
}
