/*
 * Calls testNetDelay, then sets progress to 30 and reports success.
 */
package app.networktest

suspend fun NetworkTestViewModel.TaskDataPrepareCoroutine(): Boolean {
    testNetDelay()
    progressLiveData.value = 30f
    return true
}
