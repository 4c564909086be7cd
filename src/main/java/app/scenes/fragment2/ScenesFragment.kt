/*
 * Drives an animated scene in three named steps, with two view models: the activity-scoped
 * ScenesViewModel handles the scene config, animations and task running, and the fragment-scoped
 * ScanViewModel holds the items and the total size. Step one hides the size views, writes the
 * scene body text and plays an animation. Step two shows the size views, loops the animation and
 * runs the scan tasks, then plays a closing animation when progress reaches the last step. Step
 * three hides the views again, adds SceneTaskFragment and plays a scene animation, while step
 * results go to stateHolder.
 */
package app.scenes.fragment2

import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import app.core.util.common.memory.store.MemoryStore
import com.base.core.app.ui.text.SpanUtils as LogLevel
import app.util.SizeFormatter
import app.media.model2.MediaItem2
import app.media.model2.TriConsumer
import app.media.model2.ValueConsumer
import app.binding.mapper2.IdRes
import app.binding.mapper2.LayoutIds
import app.main.scenes.databinding.ScenesBinding
import app.cache.prefs.factory.GuideFeatureFlags
import app.steps.StepRunner
import app.scenes.container.ads.ContainerViewModelFactory
import app.scenes.container.ads.ScenesViewModel
import app.scenes.task.SceneTaskFragment
import app.ui.base3.BaseViewModel
import app.crashreport.FragmentHelper
import app.strings.build.codec.bytes.ByteDecoder
import app.strings.decode.codec.bytes.StringDecoder
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

class ScenesFragment : StepRunner<ScenesBinding, BaseViewModel>() {

    /**
     * Receives each result passed to onStepResult; while it is null, results are dropped.
     */
    var stateHolder: ValueConsumer<Boolean>? = null

    /**
     * Keyed on the activity, so fragments of the same activity that use this factory get the same
     * ScenesViewModel, which is why the casts to ScenesViewModel below hold.
     */
    override fun createViewModel(): BaseViewModel= ViewModelProvider(requireActivity(),ContainerViewModelFactory()).get(ScenesViewModel::class.java)

    // scoped to this fragment, not to the activity
    val sharedViewModel: ScanViewModel by lazy {
        val viewModelStoreOwner= this
        ViewModelProvider(viewModelStoreOwner,VisibilityViewModelFactory()).get(ScanViewModel::class.java)
    }

    /**
     * Creates MemoryStore.instance on first use and keeps it, so later reads share one store; the
     * items are set before super.initDialog runs.
     */
    override fun initDialog() {
        // hands the cached list (or null when the entry is no list) to the view model
        val items = (MemoryStore.instance ?: MemoryStore().also { MemoryStore.instance = it })
            .get(o0O0OoOo.oOO0oo0O(byteArrayOf(), 104)) as? List<MediaItem2>
        this.sharedViewModel.setItems(items)
        super.initDialog()
    }

    override fun runFirstStep(animationCallback: ValueConsumer<Boolean>) {
        // 8 is View.GONE: the size views stay hidden in the first step, and runSecondStep shows
        // them again.
        this.bindingOf(this).totalSizeText.visibility=8
        this.bindingOf(this).countText.visibility=8
        this.bindingOf(this).placeholderView.visibility=8

        // Formatted value followed directly by its unit; it appears in the body only when the
        // guide flag is enabled.
        var sb = SizeFormatter.formatValue(this.sharedViewModel.totalSize) +
            SizeFormatter.formatUnit(this.sharedViewModel.totalSize)
        (this.getViewModel() as ScenesViewModel).getSceneConfig().body = (
            if (GuideFeatureFlags.getInstance()
                    .isEnabled()
            ) {
                val builder = StringBuilder()
                // Both calls write into the same builder, and the string that buildDecoded returns
                // becomes the body.
                ByteDecoder.appendDecoded(byteArrayOf(), 139, builder, sb)
                ByteDecoder.buildDecoded(byteArrayOf(), 222, builder)
            } else o0O0OoOo.oOO0oo0O(
                byteArrayOf(), 142
            )
        )
        (this.getViewModel() as ScenesViewModel).playAnimationWithFallback(
            this.bindingOf(this).animationView,
            animationCallback
        )
    }

    override fun bindDialog() {

        // Color.parseColor throws IllegalArgumentException if its argument is not a valid color
        // string.
        val highlighted = LogLevel.highlight(
            StringDecoder.decode(byteArrayOf(), 204),
            arrayOf(o0O0OoOo.oOO0oo0O(byteArrayOf(), 125)),
            Color.parseColor(o0O0OoOo.oOO0oo0O(byteArrayOf(), 41))
        )

        this.bindingOf(this).headerInclude.headerText.text=highlighted

        (this.getViewModel() as ScenesViewModel).adLoaded.observe(this, VisibilityObserver(this))

        this.bindingOf(this).toolbarInclude.toolbarBackground.setBackgroundResource(android.R.color.transparent)

        // The toolbar shows the scene config's tag over a transparent background.
        this.bindingOf(this).toolbarInclude.toolbar.title=(this.getViewModel() as ScenesViewModel).getSceneConfig().tag

        // Removing the navigation icon leaves the toolbar without a back button.
        this.bindingOf(this).toolbarInclude.toolbar.navigationIcon=null

    }

    override fun observeEvents() {
        super.observeEvents()
        // Bound to viewLifecycleOwner, so updates stop once the view and its binding are
        // destroyed; the value goes to totalSizeText and the unit to countText.
        sharedViewModel.totalSizeLiveData.observe(
            viewLifecycleOwner
        ) { newValue: Long ->
            this.bindingOf(this).totalSizeText.text=SizeFormatter.formatValue(newValue)

            this.bindingOf(this).countText.text=SizeFormatter.formatUnit(newValue)
        }
    }

    override fun runSecondStep(animationCallback: ValueConsumer<Boolean>) {
        // 0 is View.VISIBLE, which undoes the hiding done in runFirstStep.
        this.bindingOf(this).totalSizeText.visibility=0
        this.bindingOf(this).countText.visibility=0
        this.bindingOf(this).placeholderView.visibility=0

        (this.getViewModel() as ScenesViewModel).loopAnimation(
            this.bindingOf(this).animationView,
            animationCallback
        )

        var consumer = this.sharedViewModel.createTasks()
        (this.getViewModel() as ScenesViewModel).runTask(consumer, object : TriConsumer<Int, Int, Boolean> {
            // The closing animation starts when current >= total - 1. With total 5, it plays at
            // current 4. With total 1, it plays for any current of 0 or more.
            override fun accept(totalSteps: Int, currentStep: Int, isLastStep: Boolean) {

                var total = totalSteps as Int
                var current = currentStep as Int
                var isLast = isLastStep as Boolean?

                    if (current >= total - 1){
                        (this@ScenesFragment.getViewModel() as ScenesViewModel)
                        .playAnimationOnce(this@ScenesFragment.bindingOf(this@ScenesFragment).animationView,animationCallback)

                }
            }

        })
    }
    override fun onStepResult(result: Boolean) {
        this.stateHolder?.accept(result)
    }

    override fun clearBinding() {
    }

    override fun getLayoutId(): Int {
        return LayoutIds.scenes_fragment_junk
    }

    override fun runThirdStep(animationCallback: ValueConsumer<Boolean>) {
        this.bindingOf(this).totalSizeText.visibility=8
        this.bindingOf(this).countText.visibility=8
        this.bindingOf(this).placeholderView.visibility=8

        this.sharedViewModel.createTasks()
        // Added through childFragmentManager into task_layout, so the child fragment's lifecycle
        // follows this fragment's.
        FragmentHelper.addFragment(
            this.childFragmentManager,
            SceneTaskFragment(),
            IdRes.task_layout,
            ""
        )
        (this.getViewModel() as ScenesViewModel).playSceneAnimation(
            this.bindingOf(this).animationView,
            animationCallback
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * The cast throws ClassCastException if requireBinding returns anything other than a
     * ScenesBinding.
     */
    fun bindingOf(fragment: ScenesFragment): ScenesBinding {
        return fragment.requireBinding() as ScenesBinding
    }

    companion object {
        fun bindingOf(fragment: ScenesFragment): ScenesBinding = fragment.bindingOf(fragment)

        init {
            StringDecoder.decode(byteArrayOf(), 112)
        }
    }

}
