package app.redpack.scenes.ui

import app.media.model2.ValueConsumer
import app.redpack.common.function.Callback
import app.steps.StepRunner
import app.ui.base3.BaseViewModel
import androidx.databinding.ViewDataBinding

/**
 * A scene page on a binding: once its view is made it runs its steps in order (prepare, start, reopen; each waits
 * for its callback, as the scenes' [StepRunner] runs them), then sets up its view ([initView]) and its observers
 * ([initObserver]).
 */
abstract class ScenesBaseFragment<B : ViewDataBinding> : StepRunner<B, BaseViewModel>() {

    abstract fun onPrepareStep(back: Callback<Boolean>)

    abstract fun onStartStep(back: Callback<Boolean>)

    abstract fun onReopenStep(back: Callback<Boolean>)

    override fun runFirstStep(callback: ValueConsumer<Boolean>) = onPrepareStep(callback)

    override fun runSecondStep(callback: ValueConsumer<Boolean>) = onStartStep(callback)

    override fun runThirdStep(callback: ValueConsumer<Boolean>) = onReopenStep(callback)

    open fun initObserver() {}

    override fun observeData() {
        super.observeData()
        initObserver()
    }

    fun requireViewModel(): BaseViewModel = viewModel
}
