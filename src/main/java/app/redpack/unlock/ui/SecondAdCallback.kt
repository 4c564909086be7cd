package app.redpack.unlock.ui

import app.media.model2.ValueConsumer
import app.state.entry.Task
import data.model.TaggedValue

/** The unlock page's second ad slot: each state of its ad goes to the page's [UnlockRedPackFragment.badgeState]. */
class SecondAdCallback(private val fragment: UnlockRedPackFragment) : ValueConsumer<TaggedValue<Task>> {
    override fun accept(value: TaggedValue<Task>) {
        fragment.badgeState.accept(value.type)
    }
}
