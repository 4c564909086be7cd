/*
 * First step of the clear sequence: suspends the runner and launches ClearItemsCoroutine on
 * Dispatchers.IO in the fragment's lifecycleScope. The step completes only when that coroutine
 * resumes the wrapped continuation.
 */
package app.cache.task

import app.library.core.shared.base.helper.StepSequence as StepRunner
import app.media.model2.MediaItem2
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

class ClearItemsBlock(
    val owner: ClearClickListener,
    val items: ArrayList<MediaItem2>
) : StepRunner.Step {

    override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
        val resume = StepRunner.StepContinuation(continuation)
        owner.owner.lifecycleScope.launch(Dispatchers.IO) {
            ClearItemsCoroutine(resume, this@ClearItemsBlock).run()
        }
    }
}
