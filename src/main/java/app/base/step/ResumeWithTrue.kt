/*
 * Adapts an Int callback into a coroutine resume: any call resumes the waiting caller with true
 * and ignores the Int.
 */
package app.base.step

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeWithTrue(
    private val continuation: Continuation<Any?>
) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        continuation.resume(true)
    }
}
