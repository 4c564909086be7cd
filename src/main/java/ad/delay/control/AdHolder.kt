/*
 * Bridges a two-value callback to a suspended coroutine, which resumes with the second value cast
 * to Boolean.
 */
package ad.delay.control

import app.media.model2.PairConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AdHolder<T, O>(
    private val continuation: Continuation<Boolean>
) : PairConsumer<Any?, Any?> {

    override fun accept(value1: Any?, value2: Any?) {
        continuation.resume(value2 as Boolean)
    }
}
