package app.library.core.shared.base.helper

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Steps run one after another ([start]): each step answers whether it succeeded; the first that fails stops the
 * sequence and runs [onFailure], and when all have succeeded [onSuccess] runs.
 */
class StepSequence {

    interface Step {
        suspend fun execute(): Boolean
    }

    /** Resumes a step's suspended run with its result, once (a later result is dropped). */
    class StepContinuation(private val continuation: Continuation<Boolean>) {
        private var resumed = false

        fun resume(result: Boolean) {
            if (resumed) return
            resumed = true
            continuation.resume(result)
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
