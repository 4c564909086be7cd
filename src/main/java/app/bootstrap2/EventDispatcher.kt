package app.bootstrap2

import app.data.local.cache.log.AppLogger
import app.support.text.codec.strings.StringDecoder
import app.util.AnalyticsListener
import java.util.concurrent.CopyOnWriteArrayList

object EventDispatcher : AnalyticsListener {

    @JvmField
    val listeners: MutableList<AnalyticsListener> = CopyOnWriteArrayList()

    @JvmStatic
    fun broadcast(event: String, params: Map<String, String>) {
        listeners.forEach { it.onEventWithParams(event, params) }
    }

    override fun onEvent(event: String) {
        listeners.forEach { it.onEvent(event) }
    }

    override fun onEventWithParams(event: String, params: Map<String, String>) {
        listeners.forEach { it.onEventWithParams(event, params) }
    }

    /** Reports an event with its parameters (the name some callers use for [broadcast]). */
    @JvmStatic
    fun dragon3(event: String, params: Map<String, String>) = broadcast(event, params)

    /** Reports an event (the name some callers use for [onEvent]). */
    @JvmStatic
    fun dispatch(event: String) = onEvent(event)

    /** Reports an event with its parameters (the name some callers use for [broadcast]). */
    @JvmStatic
    fun logEvent(event: String, params: Map<String, String>) = broadcast(event, params)

    /** Reports an event with its parameters (the name some callers use for [broadcast]). */
    @JvmStatic
    fun dispatch(event: String, params: Map<String, String>) = broadcast(event, params)

    /** Reports an event (the name some callers use for [onEvent]). */
    @JvmStatic
    fun logEvent(event: String) = onEvent(event)

    /** Reports an event (the name some callers use for [onEvent]). */
    @JvmStatic
    fun track(event: String) = onEvent(event)

    /** Reports an event with its parameters (the name some callers use for [broadcast]). */
    @JvmStatic
    fun onEvent(event: String, params: Map<String, String>) = broadcast(event, params)

    fun addListener(listener: AnalyticsListener) {
        // Only one listener per class is registered.
        val existing = listeners.find { it.javaClass.isInstance(listener) }
        if (existing != null) {
            AppLogger.log(
                StringDecoder.decode(
                    byteArrayOf(),
                    103
                ) + listener.javaClass + "}"
            )
            return
        }
        listeners.add(listener)
    }
}
