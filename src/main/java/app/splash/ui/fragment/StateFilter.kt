package app.splash.ui.fragment

import app.core.text.codec.impl.StringDecoder
import app.media.model2.ValueConsumer
import data.model.TaggedValue
import app.talberio.router.AppLogger

/** Logs each received state and forwards true to [delegate] only for states whose type
 * has ordinal 6 or 7. */
class StateFilter(
    private val delegate: ValueConsumer<Boolean>,
) : ValueConsumer<Any?> {
    override fun accept(value: Any?) {
        val state = value as TaggedValue<*>
        AppLogger.getInstance().log("${StringDecoder.decode(byteArrayOf(), 64)}$state")
        val ordinal = state.type.ordinal
        if (ordinal == 6 || ordinal == 7) {
            delegate.accept(true)
        }
    }
}
