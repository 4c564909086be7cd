/*
 * Bridges a two-argument consumer callback to a suspended coroutine by resuming it with the second
 * argument read as a Boolean.
 */
package ad.delay.control

import app.media.model2.PairConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AdLoader<T, O>(val continuation: Continuation<Boolean>) : 
    PairConsumer<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(result: Any, success: Any) {
        // The first argument is ignored, and a non-Boolean second argument throws
        // ClassCastException.
        continuation.resume(success as Boolean)
    }
}
