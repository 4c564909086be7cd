/*
 * Passes a callback's Boolean, possibly null, to a waiting coroutine as its result.
 */
package app.splash.ui.fragment

import app.media.model2.ValueConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes [continuation] with the received [Boolean] value. */
class ResultResumer(private val continuation: Continuation<Boolean?>) : ValueConsumer<Any?> {
    override fun accept(value: Any?) {
        // A non-Boolean value throws ClassCastException here.
        val matchResult = value as Boolean?
        continuation.resume(matchResult)
    }
}
