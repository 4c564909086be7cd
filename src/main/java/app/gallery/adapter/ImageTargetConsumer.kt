package app.gallery.adapter

import data.model.TaggedValue
import app.media.model2.ValueConsumer
import app.state.entry.ConfigType
import app.state.entry.Task

object ImageTargetConsumer : ValueConsumer {

    override fun accept(value: Any) {
        val data = (value as TaggedValue<Task>).value
        val policy: ConfigType = data.policy
    }
}
