/*
 * Last step of the clear sequence: dismisses the fragment's dialog and resumes with true straight
 * away inside the suspendCoroutine block, so it never waits on another coroutine.
 */
package app.cache.task

import app.library.core.shared.base.helper.StepSequence as StepRunner
import app.media.model2.MediaItem2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ClearFinishBlock(
    val owner: ClearClickListener,
    items: ArrayList<MediaItem2>
) : StepRunner.Step {

    override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
        val resume: Continuation<Boolean> = StepRunner.StepContinuation(continuation)
        owner.owner.dismissDialog()
        resume.resume(true)
    }
}
