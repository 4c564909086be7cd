package app.ads.core.mediation.loader

import app.media.model2.ValueConsumer
import app.state.entry.Task
import data.model.TaggedValue

/** Passes each load event of a request on to the caller's [callback], logging it on the way. */
class ListenerChain(private val callback: ValueConsumer<TaggedValue<Task>>) : ValueConsumer<TaggedValue<Task>> {
    override fun accept(event: TaggedValue<Task>) {
        AdLoggerProvider.i(event.value.taskName, event.type.name)
        callback.accept(event)
    }
}
