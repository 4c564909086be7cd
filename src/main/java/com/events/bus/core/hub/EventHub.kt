package com.events.bus.core.hub

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The app's event hub over EventBus: [register] subscribes a page's @Subscribe methods; a page that has none
 * (EventBus refuses those) has nothing to receive and is left as it is.
 */
class EventHub private constructor(private val bus: EventBus) {

    fun register(subscriber: Any) {
        if (hasHandlers(subscriber.javaClass) && !bus.isRegistered(subscriber)) bus.register(subscriber)
    }

    fun unregister(subscriber: Any) {
        if (bus.isRegistered(subscriber)) bus.unregister(subscriber)
    }

    fun post(event: Any) = bus.post(event)

    private fun hasHandlers(type: Class<*>): Boolean =
        generateSequence(type) { it.superclass }.any { c -> c.declaredMethods.any { it.isAnnotationPresent(Subscribe::class.java) } }

    companion object {
        private val hub by lazy { EventHub(EventBus.getDefault()) }

        @JvmStatic
        fun getDefault(): EventHub = hub
    }
}
