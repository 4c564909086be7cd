/*
 * Runs a cool-down screen as the step callbacks of StepRunner, each of which drives an animation
 * on animView and reports completion through the given callback. Two activity-scoped view models
 * are used: ScenesViewModel (viewModel) plays the animations and runs the timed task, and
 * CoolDownViewModel supplies the task data and the progress value shown in coolDownText. The first
 * step hides the countdown text, the third shows it again and adds SceneTaskFragment into
 * task_layout, and the second plays its closing animation near the end of the countdown. Step
 * results are passed on to visibilityListener.
 */
package app.scenes.cooldown

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding.mapper2.IdRes
import app.binding.mapper2.LayoutIds
import app.common.text.LogLevel
import app.crashreport.FragmentHelper
import app.media.model2.TriConsumer
import app.media.model2.ValueConsumer
import app.scenes.container.ads.ContainerViewModelFactory
import app.scenes.container.ads.ScenesViewModel
import app.scenes.task.SceneTaskFragment
import app.steps.StepRunner
import app.strings.StringLookup
import app.ui.base3.BaseViewModel
import app.ui.databinding.rows.CoolDownBinding
import runtime.strings.StringDecoder

class CoolDownFragment : StepRunner<CoolDownBinding, ScenesViewModel>() {

    companion object {
        init {
            StringLookup.decode(byteArrayOf(), 31)
        }

        private fun CoolDownFragment.getBinding() = requireBinding()
    }

    /**
     * Deferred so the view model is only fetched on first use, when requireActivity can succeed;
     * scoping to the activity shares one instance with other fragments of that activity.
     */
    private val viewModelLazy4 = lazy { ViewModelProvider(requireActivity(), CoolDownViewModelFactory()).get(CoolDownViewModel::class.java) }

    /**
     * Receives each step result from onStepResult; while null, results are dropped.
     */
    var visibilityListener: ValueConsumer<Boolean>? = null

    override fun getLayoutId(): Int = LayoutIds.scenes_fragment_cool_down

    override fun createViewModel(): ScenesViewModel = ViewModelProvider(requireActivity(), ContainerViewModelFactory()).get(ScenesViewModel::class.java)

    override fun clearBinding() {
    }

    override fun initDialog() {
        super.initDialog()
    }

    override fun runFirstStep(callback: ValueConsumer<Boolean>) {
        getBinding().coolDownText.visibility = View.GONE
        viewModel.playAnimationWithFallback(getBinding().animView, callback)
    }

    override fun bindDialog() {
        val paintText = LogLevel.colorize(StringDecoder.decode(byteArrayOf(), 104), arrayOf<String>(), Color.parseColor(StringDecoder.decode(byteArrayOf(), 2)))
        getBinding().titleBinding.titleText.text = paintText
        viewModel.adLoaded.observe(this, CoolDownObserver(this))
        getBinding().toolbarBinding.backgroundView.setBackgroundResource(android.R.color.transparent)
        getBinding().toolbarBinding.toolbar.title = viewModel.getSceneConfig().title
        getBinding().toolbarBinding.toolbar.navigationIcon = null

    }

    fun getSharedViewModel(): CoolDownViewModel = viewModelLazy4.value

    override fun observeEvents() {
        super.observeEvents()
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        getSharedViewModel().progress.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(integer: Int) {
                // Shows the raw number, so a progress of 7 is displayed as "7".
                getBinding().coolDownText.text = "$integer"
            }
        })
    }

    override fun runSecondStep(callback: ValueConsumer<Boolean>) {
        viewModel.loopAnimation(getBinding().animView, callback)
        viewModel.runTask(getSharedViewModel().getTaskData(), object : TriConsumer<Int, Int, Boolean> {
            // With totalSeconds 10 the check first passes at currentSeconds 9, and it also passes
            // on any later tick at or past that point.
            override fun accept(totalSeconds: Int, currentSeconds: Int, finished: Boolean) {
                // Play the closing animation once the countdown reaches its last second
                if (currentSeconds >= totalSeconds - 1) {
                    viewModel.playAnimationOnce(getBinding().animView, callback)
                }
            }
        })
    }

    override fun runThirdStep(callback: ValueConsumer<Boolean>) {
        getBinding().coolDownText.visibility = View.VISIBLE
        getSharedViewModel().getTaskData()
        // Hosts the task UI inside this fragment's task_layout through the child manager, using an
        // empty tag.
        FragmentHelper.addFragment(childFragmentManager, SceneTaskFragment(), IdRes.task_layout, "")
        viewModel.playSceneAnimation(getBinding().animView, callback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStepResult(result: Boolean) {
        visibilityListener?.accept(result)
    }
}
