/*
 * Forwards analytics events to EventDispatcher through JvmStatic companion functions, so Java
 * callers can write Analytics.log directly: plain events go to onEvent, and events with string
 * parameters go to broadcast.
 */
package app.cache.throttle

import app.common.registry.TrackerRegistry
import app.bootstrap2.EventDispatcher
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

class Analytics {
    companion object {
        private val tracker: Any? by lazy {
            TrackerRegistry.load(o0O0OoOo.oOO0oo0O(byteArrayOf(), 220))
        }

        @JvmStatic
        fun log(event: String) {
            EventDispatcher.onEvent(event)
        }

        @JvmStatic
        fun logWithParams(event: String, params: Map<String, String>) {
            EventDispatcher.broadcast(event, params)
        }
    }
}
