/*
 * Turns a callback's Boolean into a coroutine result, first broadcasting an event through
 * AppEvents with one decoded key-value parameter.
 */
package app.splash.ui.fragment

import app.core.text.codec.impl.StringDecoder
import app.events.report.core.AppEvents
import app.lib.support.runtime.util.helpers.AdLog
import app.media.model2.ValueConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import shared.text.codec.alt.AltStringDecoder

/** Reports an event with a single parameter, then resumes [continuation] with the received value. */
class CompletionNotifier(private val continuation: Continuation<Boolean?>) : ValueConsumer<Any?> {
    override fun accept(value: Any?) {
        // The cast comes before the broadcast, so a non-Boolean value throws before any event is
        // sent.
        val finished = value as Boolean?
        AppEvents.broadcast(
            StringDecoder.decode(byteArrayOf(), 240),
            AdLog.mapOf(Pair(AltStringDecoder.decode(byteArrayOf(), 10), StringDecoder.decode(byteArrayOf(), 115))),
        )
        // Resumes only after the broadcast call returns.
        continuation.resume(finished)
    }
}
