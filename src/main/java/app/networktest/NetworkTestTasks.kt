package app.networktest

import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation

// The network test page's three tasks (NetworkTestFragment.runSecondStep), each the suspend block the scene's task
// runner calls in turn; the page passes no continuation (null).

/** The delay test (TaskDataPrepareCoroutine). */
class PrepareTestTask(private val viewModel: NetworkTestViewModel, completion: Continuation<*>?) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean = viewModel.TaskDataPrepareCoroutine()
}

/** The download speed test on the page's lifecycle (TaskDataFetchCoroutine). */
class SpeedTestTask(
    private val viewModel: NetworkTestViewModel,
    private val owner: LifecycleOwner,
    completion: Continuation<*>?,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean = viewModel.TaskDataFetchCoroutine(owner)
}

/** The closing wait (TaskDataWaitCoroutine). */
class FinishTestTask(private val viewModel: NetworkTestViewModel, completion: Continuation<*>?) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean = viewModel.TaskDataWaitCoroutine()
}
