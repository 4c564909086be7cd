package core.base.kit.ui.frame.task

import app.library.core.shared.base.helper.StepSequence

/**
 * A chain of steps run one after another ([run], on the tree's StepSequence): a step that answers false ends the
 * chain; either way the chain's finish ([setOnFinish]) runs once at its end. Its step mode is kept for its steps to
 * read ([stepMode]); the chain runs every mode alike.
 */
class StepChain private constructor() {

    private val sequence = StepSequence()

    private var mode = MODE_SEQUENTIAL

    fun add(step: StepSequence.Step) {
        sequence.addStep(step)
    }

    fun setOnFinish(onFinish: () -> Unit) {
        val finish = Runnable { onFinish() }
        sequence.onSuccess = finish
        sequence.onFailure = finish
    }

    fun stepMode(): Int = mode

    fun setStepMode(mode: Int) {
        this.mode = mode
    }

    suspend fun run() {
        sequence.start()
    }

    companion object {
        const val MODE_SEQUENTIAL = 0

        @JvmStatic
        fun create(): StepChain = StepChain()
    }
}
