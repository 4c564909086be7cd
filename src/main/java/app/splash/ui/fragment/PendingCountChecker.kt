package app.splash.ui.fragment

import app.media.model2.ValueConsumer
import app.talberio.router.AppLogger
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import shared.text.codec.alt.AltStringDecoder

/** Logs the value of [counter]; once it is zero or below, completes [continuation] with true. */
class PendingCountChecker(
    private val counter: AtomicInteger,
    private val continuation: Continuation<Boolean>,
) : Runnable {
    override fun run() {
        AppLogger.getInstance().log(AltStringDecoder.decode(byteArrayOf(), 14) + counter.get())
        if (counter.get() <= 0) {
            continuation.resume(true)
        }
    }
}
