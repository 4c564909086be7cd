/*
 * Runs a network speed test scene. The shared NetworkData singleton supplies the connection name,
 * and a fragment-scoped NetworkTestViewModel runs the test and publishes its results.
 * runSecondStep starts three tasks through the activity-scoped ScenesViewModel and shows their
 * progress in a child SceneTaskFragment. While the test runs, each speed sample moves a Lottie
 * animation to a frame between 33 and 52. onStepResult then writes the final speed and error code
 * into the scene config and passes the step result to stateHolder.
 */
package app.networktest

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import java.util.ArrayList
import app.core.scenes.R
import app.core.scenes.databinding.ScenesFragmentNetworkTestBinding
import app.steps.StepRunner
import app.scenes.container.ads.ContainerViewModelFactory
import app.scenes.container.ads.ScenesViewModel
import app.scenes.task.SceneTaskFragment
import app.model.notice.NamedAction
import app.model.notice.TagGroup
import app.network.wifi.NetworkData
import app.device.util.LogHelper
import app.media.model2.ValueConsumer
import app.media.model2.TriConsumer
import app.ui.toast.ToastUtils
import app.crashreport.FragmentHelper as FragmentUtils
import app.common.text.LogLevel as SpanHelper
import app.util.SizeFormatter as Utils
import app.bootstrap2.EventDispatcher

class NetworkTestFragment : StepRunner<ScenesFragmentNetworkTestBinding, ScenesViewModel>() {

    /**
     * Scoped to this fragment's own store, so every new fragment instance gets a fresh test model;
     * ScenesViewModel below uses the activity's store and is shared with other fragments of that
     * activity.
     */
    val testViewModel: NetworkTestViewModel by lazy {
        val modelClass = NetworkTestViewModel::class.java
        ViewModelProvider(viewModelStore, NetworkTestViewModelFactory())[modelClass]
    }
    /**
     * Read only in onStepResult; while it is null, the step result is not passed on.
     */
    var stateHolder: ValueConsumer<Boolean>? = null

    override fun getLayoutId(): Int = R.layout.scenes_fragment_network_test

    override fun createViewModel(): ScenesViewModel {
        val modelClass = ScenesViewModel::class.java
        val factory = ContainerViewModelFactory()
        return ViewModelProvider(requireActivity().viewModelStore, factory)[modelClass]
    }

    override fun initDialog() {
        super.initDialog()
        // Asks NetworkData to load connection info; its connectState is what observeEvents binds
        // to tvConnectInfo.
        NetworkData.getInstance().loadConnectInfo()
    }

    override fun runFirstStep(step: ValueConsumer<Boolean>) {
        // The first step finishes at once with true and does no work.
        step.accept(true)
    }

    override fun bindDialog() {
        val styleText = oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 122)
        // The helper receives an empty array of parts and a colour parsed from a string, and its
        // result becomes the info text.
        val spannable = SpanHelper.colorize(
                styleText,
                arrayOf<String>(),
                Color.parseColor(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 101))
        )
        binding.tvTitle.text = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 66)
        binding.layoutInfo.tvContent.text = spannable
        // Observed with the fragment itself as lifecycle owner, not viewLifecycleOwner, so the
        // observer lives until the fragment is destroyed rather than the view.
        viewModel.adLoaded.observe(this, StatusVisibilityObserver(this))
        binding.layoutToolbar.toolbarRoot.setBackgroundResource(android.R.color.transparent)
        val toolbar: Toolbar = binding.layoutToolbar.toolbar
        toolbar.title = viewModel.getSceneConfig().title
        // Clearing the icon leaves the toolbar with no back button.
        toolbar.navigationIcon = null
    }

    override fun observeEvents() {
        super.observeEvents()
        NetworkData.getInstance().connectState.observe(
                viewLifecycleOwner,
                Observer {
                    // A null state blanks the label instead of keeping the last network name.
                    if (it != null) {
                        binding.tvConnectInfo.text = it.networkName
                    } else {
                        binding.tvConnectInfo.text = ""
                    }
                })
        testViewModel.speedLiveData.observe(
                viewLifecycleOwner,
                Observer {
                    if (it != null) {
                        // Null samples are ignored, code 0 counts as a good sample, and any other
                        // code only shows a toast and leaves the speed text and animation
                        // unchanged.
                        if (it.code == 0) {
                            // The value must be a Long or null; a null value counts as 0, and a
                            // value of another type throws ClassCastException.
                            val aSpeed = (it.value as Long?) ?: 0L
                            val speed = Utils.formatValue(aSpeed)
                            val unit = Utils.formatUnit(aSpeed)
                            binding.tvSpeed.text = speed + unit +
                                    oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 155)
                            binding.tvTitle.text = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 4)
                            // Frame between 33 and 52, scaled against the 69-frame animation range
                            val level = 19 * (if (aSpeed <= fixSize) aSpeed * 1.0f / fixSize else 1.0f) + 33
                            // Float division, so 42.5 becomes about 0.616; the full range spans
                            // roughly 0.478 to 0.754.
                            val progress = level / 69
                            LogHelper.log(
                                    oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 43),
                                    oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 154) + level +
                                            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 65) + progress
                            )
                            binding.lottieView.progress = progress
                        } else {
                            ToastUtils.showToast(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 206))
                        }
                    }
                })
    }

    override fun runSecondStep(step: ValueConsumer<Boolean>) {
        // Stops any running animation and fixes the frame window to 0..69, the same 69 used as the
        // divisor when speed samples set the animation progress.
        binding.lottieView.apply { cancelAnimation(); setMinAndMaxFrame(0, 69) }
        // Resets progress before a new run so that leftover progress from an earlier run does not
        // show.
        testViewModel.progressLiveData.value = 0.0f
        // Three named tasks: prepare, speed test and finish. Each gets testViewModel, and the
        // speed test also gets viewLifecycleOwner.
        val taskGroup = TagGroup(
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 232), "",
                ArrayList<NamedAction>().apply {
                    add(NamedAction(
                            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 81),
                            PrepareTestTask(testViewModel, null)))
                    add(NamedAction(
                            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 206),
                            SpeedTestTask(testViewModel, viewLifecycleOwner, null)))
                    add(NamedAction(
                            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 32),
                            FinishTestTask(testViewModel, null)))
                }
        )
        EventDispatcher.onEvent(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 149))
        // Set before the tasks start so onDestroyView can tell that the view was torn down while a
        // test was still running.
        testViewModel.isRunning = true
        binding.taskContainer.visibility = View.VISIBLE
        // The container is made visible first, then the task fragment is added into task_layout
        // inside it.
        FragmentUtils.addFragment(childFragmentManager, SceneTaskFragment(), R.id.task_layout, "")
        viewModel.runTask(taskGroup, object : TriConsumer<Int, Int, Boolean> {
            override fun accept(total: Int, cur: Int, isFinished: Boolean) {
                LogHelper.log(
                        oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 30),
                        oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 114) + total +
                                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 31) + cur +
                                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 186) + isFinished
                )
                // Treats cur as a zero-based index: with total 3 this fires when cur reaches 2.
                // With total 0 any cur of -1 or more passes.
                if (cur >= total - 1) {
                    viewModel.playAnimationOnce(binding.lottieView, step)
                    // Cleared before the step is reported, so a later onDestroyView fires no
                    // interrupted-test event.
                    testViewModel.isRunning = false
                    step.accept(true)
                }
            }
        })
    }

    override fun onDestroyView() {
        // Sends the event before super so the fragment is still attached when it is sent.
        if (testViewModel.isRunning) EventDispatcher.onEvent(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 122))
        super.onDestroyView()
    }

    override fun runThirdStep(step: ValueConsumer<Boolean>) {
        // Completion of this step is handed to playSceneAnimation through the step consumer.
        viewModel.playSceneAnimation(binding.lottieView, step)
    }

    override fun onStepResult(result: Boolean) {
        val keyedValue = testViewModel.speedLiveData.value
        // Uses the last value in speedLiveData whatever its code, and falls back to 0 when there
        // is no value.
        val aSpeed = (keyedValue?.value as Long?) ?: 0L
        val displaySpeed = Utils.formatValue(aSpeed)
        val displayUnit = Utils.formatUnit(aSpeed)
        viewModel.getSceneConfig().body = (displaySpeed + displayUnit +
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 234))
        viewModel.getSceneConfig().summary = (
                (oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 56) + when {
                    // Picks one text per speed band in bytes per second: below 50 KiB, 300 KiB, 1
                    // MiB and 10 MiB, then above. For example, 500 × 1024 falls in the third band.
                    aSpeed < 50 * 1024 -> oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 170)
                    aSpeed < 300 * 1024 -> oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 250)
                    aSpeed < 1024 * 1024 -> oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 99)
                    aSpeed < 10 * 1024 * 1024 -> oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 130)
                    else -> oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 145)
                } + oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 255)).toString()
        )
        // After these assignments, the scene config holds the raw byte count as body and the error
        // code's string form as summary, with "null" when no code was posted.
        viewModel.getSceneConfig().body = (aSpeed.toString())
        viewModel.getSceneConfig().summary = (testViewModel.errorCodeLiveData.value.toString())
        stateHolder?.accept(result)
    }

    override fun clearBinding() {
    }

    companion object {

        /**
         * 26,214,400 bytes per second; speeds at or above this are drawn at the top frame, 52.
         */
        private const val fixSize = 25 * 1024 * 1024

        init {
            // Runs once when the companion object is initialised, and its return value is not
            // used.
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 113)
        }
    }
}
