/*
 * Sends analytics events through EventDispatcher, with each method filling a mutable map of
 * parameters and handing it off under an event name. Every key, event name and starting map comes
 * from helper calls that take an empty byte array and an integer, so those strings are not visible
 * here. Each call builds a new map. All methods except reportResult dispatch that map directly and
 * then clear it, while reportResult gives both the dispatcher and the map to a helper and does not
 * clear it.
 */
package analytics

import android.content.Context
import app.common.base.di.core.holder.AppComponentHolder
import app.bootstrap2.EventDispatcher

object AnalyticsReporter {
    private val context: Context get() = AppComponentHolder.baseAppComponent.getContext()

    fun reportEvent(event: String) {
        // A helper builds the map and already receives the event string. The next line then stores
        // the event under one key, which replaces any entry the helper put under that same key.
        val map = oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.ooOO0OO(byteArrayOf(), 41, event)
        map[oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 163)] = event
        EventDispatcher.dispatch(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 115), map)
        // Clearing empties the same map object that was just passed to the dispatcher, so any
        // holder of that reference afterwards sees no entries.
        map.clear()
    }

    fun reportPair(page: String, value: String) {
        val map = oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.ooOO0OO(byteArrayOf(), 109, value)
        map[oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 112)] = page
        map[oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 239)] = value
        // The event name is requested with the same helper and the same arguments (194) as in
        // reportClickWithValue, so the two methods differ in their keys rather than in this call.
        EventDispatcher.dispatch(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 194), map)
        map.clear()
    }

    fun reportClickWithValue(moduleKey: String, value: String) {
        val map = oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.ooOO0OO(byteArrayOf(), 241, value)
        map[oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 143)] = moduleKey
        map[oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 239)] = value
        EventDispatcher.dispatch(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 194), map)
        map.clear()
    }

    fun reportExposure(module: String, result: String) {
        // reportExposure and reportFailure use a different map-building helper from the other
        // methods, again passing in the method's last parameter.
        val map = oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.oOOOoooo(byteArrayOf(), 193, result)
        map[oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 238)] = module
        map[oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 75)] = result
        EventDispatcher.dispatch(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 229), map)
        map.clear()
    }

    fun reportFailure(type: String, reason: String) {
        val map = oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.oOOOoooo(byteArrayOf(), 156, reason)
        map[oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 207)] = type
        map[oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 240)] = reason
        EventDispatcher.dispatch(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 29), map)
        map.clear()
    }

    fun reportResult(eventName: String, filter: String) {
        val map = oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.ooOO0OO(byteArrayOf(), 218, filter)
        map[oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 60)] = eventName
        map[oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 205)] = filter
        // No direct dispatch or clear happens here; a helper receives EventDispatcher and the map,
        // so whether and how the event is sent depends on that helper.
        oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.ooOoooO0(byteArrayOf(), 232, EventDispatcher, map)
    }

}
