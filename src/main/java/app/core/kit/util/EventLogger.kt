package app.core.kit.util

import app.bootstrap2.EventDispatcher

/** Logs the app's analytics events: each goes to the analytics listeners ([EventDispatcher]). */
class EventLogger private constructor() {

    fun log(event: String) {
        EventDispatcher.onEvent(event)
    }

    companion object {
        @JvmStatic
        val instance: EventLogger by lazy { EventLogger() }
    }
}
