/*
 * Passes each selected item's path and the application context to VideoInserter.insertVideoFile on
 * the IO thread, then waits two seconds and resumes the first step with true.
 */
package app.cache.task

import app.media.library.VideoInserter
import app.util.context.AppContexts as ContextHolder
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ClearItemsCoroutine(
    private val continuation: Continuation<Boolean>,
    private val block: ClearItemsBlock
) {

    suspend fun run() {
        for (item in block.items) {
            VideoInserter().insertVideoFile(
                ContextHolder.getAppContext(),
                item.path!!
            )
        }
        delay(2000)
        continuation.resume(true)
    }
}
