/*
 * Does the delay step's work: shows a message on the main thread, waits one second, then resumes
 * the suspended step with true so the runner can move on.
 */
package app.cache.task

import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ClearDelayCoroutine(
    private val continuation: Continuation<Boolean>,
    private val block: ClearDelayBlock
) {
    suspend fun run() {
        withContext(Dispatchers.Main) {
            block.owner.owner.showMessage(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 5))
        }
        delay(1000)
        continuation.resume(true)
    }
}
