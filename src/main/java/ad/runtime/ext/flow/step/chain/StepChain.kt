package ad.runtime.ext.flow.step.chain

import androidx.fragment.app.Fragment
import app.library.core.shared.base.helper.StepSequence
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** Adds to [sequence] a step of [owner]'s ([fragmentStep]). */
fun addStep(owner: Fragment, sequence: StepSequence, step: (Continuation<Boolean>) -> Unit) {
    sequence.addStep(fragmentStep(owner, step))
}

/**
 * A step of [owner]'s: [block] is handed the step's continuation and resumes it with whether the sequence goes on
 * (answered once); a step whose page has left its activity answers false at once.
 */
fun fragmentStep(owner: Fragment, block: (Continuation<Boolean>) -> Unit): StepSequence.Step = object : StepSequence.Step {
    override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
        val once = StepSequence.StepContinuation(continuation)
        if (!owner.isAdded) once.resume(false) else block(once)
    }
}
