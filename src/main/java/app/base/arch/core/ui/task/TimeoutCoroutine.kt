package app.base.arch.core.ui.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits [timeoutMillis] in [taskScope], then runs [onTimeout] unless [state] has been handled meanwhile
 * (its flag set by the awaited answer); [onCancel], when given, runs if the wait is cancelled.
 */
class TimeoutCoroutine(
    val taskScope: TaskScope,
    private val timeoutMillis: Long,
    private val state: TaskScope.TimeoutState,
    private val onTimeout: Runnable,
    private val onCancel: Runnable?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            delay(timeoutMillis)
        } catch (e: kotlinx.coroutines.CancellationException) {
            onCancel?.run()
            throw e
        }
        if (state.flag.compareAndSet(false, true)) {
            onTimeout.run()
        }
    }
}
