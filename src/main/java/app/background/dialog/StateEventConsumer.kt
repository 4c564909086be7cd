package app.background.dialog

import app.media.model2.ValueConsumer
import app.state.entry.ContentType

/**
 * Runs the callback when an event with the expected ordinal arrives.
 */
class StateEventConsumer<T>(val callback: () -> Unit) :
    ValueConsumer<T> {

    override fun accept(value: T) {
        val event = value as ContentType?
        if (event != null && event.ordinal == CONTENT_TYPE_LATER_ORDINAL) {
            callback.invoke()
        }
    }

    private companion object {
        const val CONTENT_TYPE_LATER_ORDINAL = 6
    }
}
