package ads.overlay.presenter

import app.media.model2.ValueConsumer
import app.state.entry.ContentType
import data.model.TaggedValue

/**
 * Forwards the result carried by each received [TaggedValue] to [callback].
 */
class ResultConsumer<T>(private val callback: (ContentType) -> Unit) : ValueConsumer<T> {

    /**
     * Casts the received value to [TaggedValue] and passes its result to [callback].
     */
    override fun accept(event: T) {
        // received value
        val event = event as TaggedValue<*>

        // forward the result to the callback
        callback(event.type)
    }
}
