/*
 * Receives TaggedValue<Task> results as the callback for GalleryAdapter's requests and reads the
 * wrapped Task's policy.
 */
package app.gallery.adapter

import data.model.TaggedValue
import app.media.model2.ValueConsumer
import app.state.entry.ConfigType
import app.state.entry.Task

object ImageTargetConsumer : ValueConsumer<TaggedValue<Task>> {

    override fun accept(value: TaggedValue<Task>) {
        val data = value.value
        val policy: ConfigType = data.policy
    }
}
