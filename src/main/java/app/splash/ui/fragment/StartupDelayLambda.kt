package app.splash.ui.fragment

import app.lib.support.runtime.util.helpers.AdLog
import app.media.model2.ValueConsumer
import kotlin.jvm.internal.Ref

/** Waits 2000 ms, then passes the current value of [source] to [consumer]. */
class StartupDelayLambda(
    private val consumer: ValueConsumer<Int>,
    private val source: Ref.IntRef,
) {
    suspend fun invokeSuspend() {
        AdLog.delay(2000L)
        val count = source.element
        consumer.accept(count)
    }
}
