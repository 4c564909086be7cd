package core.base.kit.ui.frame.fragment.step

import ad.runtime.ext.flow.step.chain.fragmentStep
import androidx.fragment.app.Fragment
import core.base.kit.ui.frame.task.StepChain
import kotlin.coroutines.Continuation

/** Adds a step of [fragment]'s to [chain] ([fragmentStep]: a page no longer added answers false, which ends the chain). */
fun addStep(fragment: Fragment, chain: StepChain, block: (Continuation<Boolean>) -> Unit) {
    chain.add(fragmentStep(fragment, block))
}
