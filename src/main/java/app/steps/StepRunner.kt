/*
 * Runs three subclass-supplied asynchronous steps one after another and reports the outcome.
 * initDialog wraps each abstract runXStep in a StepSequence step whose execute suspends until that
 * step's callback delivers a Boolean. It then starts the sequence in lifecycleScope, and the
 * sequence's onSuccess and onFailure hooks pass true or false to onStepResult.
 */
package app.steps

import androidx.lifecycle.lifecycleScope
import app.library.core.shared.base.helper.StepSequence
import app.media.model2.ValueConsumer
import app.ui.base3.BaseViewModel
import app.ui.base3.BindingFragment
import kotlinx.coroutines.launch
import androidx.databinding.ViewDataBinding
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 功能：子任务的顺序执行步骤
 */
abstract class StepRunner<T: ViewDataBinding, VM: BaseViewModel>: BindingFragment<T, VM>() {
    override fun initDialog() {
        val scope = lifecycleScope
        val stepSequence = StepSequence()
        stepSequence.onFailure = Runnable { onStepResult(false) }
        stepSequence.onSuccess = Runnable { onStepResult(true) }
        // 第一步，回调结果恢复挂起的步骤
        stepSequence.addStep(object : StepSequence.Step {
            // The coroutine stays suspended until runFirstStep invokes its callback, so a step
            // that never calls back leaves the sequence waiting until the scope is cancelled.
            override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                val stepContinuation = StepSequence.StepContinuation(continuation)
                runFirstStep {result -> stepContinuation.resume(result)}
            }
        })
        // 第二步
        stepSequence.addStep(object : StepSequence.Step {
            override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                val stepContinuation = StepSequence.StepContinuation(continuation)
                runSecondStep {result -> stepContinuation.resume(result)}
            }
        })
        // 第三步
        stepSequence.addStep(object : StepSequence.Step {
            override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                val stepContinuation = StepSequence.StepContinuation(continuation)
                runThirdStep {result -> stepContinuation.resume(result)}
            }
        })
        // Launching in lifecycleScope ties the running sequence to the fragment's lifecycle, so it
        // is cancelled when that lifecycle is destroyed.
        scope.launch {
            stepSequence.start()
        }
    }

    /**
     * Implementations must invoke the callback with the step's Boolean result, because that call
     * is what resumes the suspended step.
     */
    abstract fun runFirstStep(callback: ValueConsumer<Boolean>)

    abstract fun runSecondStep(callback: ValueConsumer<Boolean>)

    abstract fun runThirdStep(callback: ValueConsumer<Boolean>)

    abstract fun onStepResult(result: Boolean)

    override fun clearBinding() {}

    /**
     * clearBinding is empty in this class, so this call releases nothing unless a subclass
     * overrides it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearBinding()
    }
}
