/*
 * Stores callbacks keyed by their hash codes and runs an action on each stored callback. Both
 * register and dispatch lock the same map, so one call cannot interleave with the other.
 */
package app.intent.dispatch

import android.util.ArrayMap
import io.reactivex.rxjava3.functions.Consumer

class CallbackRegistry<CB : Any> {
    val callbacks = ArrayMap<Int, CB>()

    fun register(callback: CB) {
        synchronized(callbacks) {
            val code = callback.hashCode()
            // Two callbacks with equal hash codes collide, and the later one is dropped.
            if (!callbacks.containsKey(code)) {
                callbacks[code] = callback
            }
        }
    }

    fun dispatch(action: Consumer<CB>) {
        synchronized(callbacks) {
            val count = callbacks.size
            for (i in 0 until count) {
                // A failing callback is logged and skipped, so the remaining callbacks still
                // receive the action.
                try {
                    action.accept(callbacks.valueAt(i))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
