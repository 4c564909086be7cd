package app.splash.ui.fragment

import app.core.text.codec.impl.StringDecoder
import app.media.model2.ValueConsumer
import app.talberio.router.AppLogger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Logs the step's name with the received count, then completes [continuation] with true. */
class CountLogger(
    private val holder: StepAction,
    private val continuation: Continuation<Boolean>,
) : ValueConsumer {
    override fun accept(value: Any?) {
        val count = value as Int?
        AppLogger.getInstance().info("${StringDecoder.decode(byteArrayOf(), 248)}${holder.label.name}${StringDecoder.decode(byteArrayOf(), 79)}$count")
        continuation.resume(true)
    }
}
