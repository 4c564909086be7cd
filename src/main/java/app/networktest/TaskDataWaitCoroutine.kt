/*
 * Waits 200 ms, then sets progress to 100 and reports success.
 */
package app.networktest

import kotlinx.coroutines.delay

suspend fun NetworkTestViewModel.TaskDataWaitCoroutine(): Boolean {
    delay(200)
    progressLiveData.value = 100f
    return true
}
