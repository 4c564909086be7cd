package app.bus

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's in-process event bus: subscribers get every event posted after they subscribed.
 */
class AppBus private constructor() {
    private val subscribers = CopyOnWriteArrayList<(Any) -> Unit>()

    fun subscribe(subscriber: (Any) -> Unit) {
        subscribers.add(subscriber)
    }

    fun unsubscribe(subscriber: (Any) -> Unit) {
        subscribers.remove(subscriber)
    }

    fun post(event: Any) {
        subscribers.forEach { it(event) }
    }

    companion object {
        private val instance by lazy { AppBus() }

        @JvmStatic
        fun get(): AppBus = instance
    }
}
