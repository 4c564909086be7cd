package app.service.core.track

import app.bootstrap2.EventDispatcher

/** Reports [event] with its [params] to the app's event listeners. */
fun sendWith(event: String, params: Map<String, String>) {
    EventDispatcher.broadcast(event, params)
}
