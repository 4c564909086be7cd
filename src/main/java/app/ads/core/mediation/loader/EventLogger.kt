package app.ads.core.mediation.loader

import app.media.model2.ValueConsumer
import app.state.entry.Task
import data.model.TaggedValue

/** The listener of loads nobody waits for (preloads): it only logs their events. */
object EventLogger : ValueConsumer<TaggedValue<Task>> {
    override fun accept(event: TaggedValue<Task>) {
        AdLoggerProvider.i(event.value.taskName, event.type.name + " " + event.tag)
    }
}
