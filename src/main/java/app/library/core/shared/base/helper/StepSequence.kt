package app.library.core.shared.base.helper

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Runs its steps one after another ([start]): a step that answers false ends the run with [onFailure];
 * when every step answers true, [onSuccess] runs.
 */
class StepSequence {

    /** One step: suspends until its work answers whether the sequence goes on. */
    interface Step {
        suspend fun execute(): Boolean
    }

    /** Resumes a suspended step with its result, once (later answers are ignored). */
    class StepContinuation(private val continuation: Continuation<Boolean>) : Continuation<Boolean> {
        private var resumed = false

        override val context: CoroutineContext
            get() = continuation.context

        override fun resumeWith(result: Result<Boolean>) {
            if (resumed) return
            resumed = true
            continuation.resumeWith(result)
        }
    }

    var onFailure: Runnable? = null
    var onSuccess: Runnable? = null

    private val steps = ArrayList<Step>()

    fun addStep(step: Step) {
        steps.add(step)
    }

    suspend fun start() {
        for (step in steps) {
            if (!step.execute()) {
                onFailure?.run()
                return
            }
        }
        onSuccess?.run()
    }
}
