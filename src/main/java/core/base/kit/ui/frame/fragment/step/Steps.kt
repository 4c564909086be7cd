package core.base.kit.ui.frame.fragment.step

import androidx.fragment.app.Fragment
import app.library.core.shared.base.helper.StepSequence
import core.base.kit.ui.frame.task.StepChain
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * Adds a step of [fragment]'s to [chain]: the step runs [block] and waits until it answers through the continuation
 * it is handed (once: later answers are dropped); a page no longer added answers false, which ends the chain.
 */
fun addStep(fragment: Fragment, chain: StepChain, block: (Continuation<Boolean>) -> Unit) {
    chain.add(object : StepSequence.Step {
        override suspend fun execute(): Boolean {
            if (!fragment.isAdded) return false
            return suspendCoroutine { continuation -> block(StepSequence.StepContinuation(continuation)) }
        }
    })
}
