/*
 * Base fragment that, in initData, runs three steps in order through a StepRunner, each step
 * suspending until the subclass reports a Boolean through awaitFirstBoolean, awaitSecondBoolean
 * and then awaitThirdBoolean. setPlaying(false) is called when the runner starts and
 * setPlaying(true) when it completes. Subclasses supply those four hooks.
 */
package com.vellafen.sceneslib.ui

import androidx.databinding.ViewDataBinding
import com.base.app.core.lib.helper.StepRunner
import com.common.ui.base.mvvm.BaseFragment
import com.common.ui.base.mvvm.BaseViewModel
import com.common.util.callback.Callback
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

abstract class LottieFragment<out T : ViewDataBinding, VM : BaseViewModel> : BaseFragment<@UnsafeVariance T, VM>() {

    override fun initData() {
        val runner = StepRunner.create().apply {
            onStart {
                setPlaying(false)
            }
            onComplete {
                setPlaying(true)
            }
            // each step suspends until the subclass reports its result
            addStep(object : StepRunner.Step {
                // execute returns only once cont is resumed, and cont is reachable only through
                // the StepContinuation wrapper handed to the callback.
                override suspend fun execute(): Boolean = suspendCoroutine { cont ->
                    awaitFirstBoolean(ResumeCallbackOne(StepRunner.StepContinuation(cont)))
                }
            })
            addStep(object : StepRunner.Step {
                override suspend fun execute(): Boolean = suspendCoroutine { cont ->
                    awaitSecondBoolean(ResumeCallbackThree(StepRunner.StepContinuation(cont)))
                }
            })
            addStep(object : StepRunner.Step {
                override suspend fun execute(): Boolean = suspendCoroutine { cont ->
                    awaitThirdBoolean(ResumeCallbackTwo(StepRunner.StepContinuation(cont)))
                }
            })
        }
        // The runner runs in the fragment's scope, so initData returns before any step finishes.
        getScope().launch {
            runner.run()
        }
    }

    abstract fun awaitThirdBoolean(callback: Callback<Boolean>)

    abstract fun awaitFirstBoolean(callback: Callback<Boolean>)

    abstract fun awaitSecondBoolean(callback: Callback<Boolean>)

    abstract fun setPlaying(playing: Boolean)

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
