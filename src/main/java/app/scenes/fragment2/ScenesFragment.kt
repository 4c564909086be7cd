package app.scenes.fragment2

import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import app.common.data.core.store.cache.SceneStore
import app.common.data.core.text.format.LogLevel
import app.common.data.core.text.format.SizeFormatter
import app.media.model2.TriConsumer
import app.media.model2.ValueConsumer
import app.binding.mapper2.IdRes
import app.binding.mapper2.LayoutIds
import app.main.scenes.databinding.ScenesBinding
import app.main.scenes.prefs.factory.Features
import app.steps.StepRunner
import app.scenes.container.ads.ContainerViewModelFactory
import app.scenes.container.ads.ScenesViewModel
import app.scenes.task.SceneTaskFragment
import app.ui.base3.BaseViewModel
import app.crashreport.FragmentHelper
import app.strings.build.codec.bytes.ByteDecoder
import app.strings.decode.codec.bytes.StringDecoder
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

class ScenesFragment : StepRunner() {

    var stateHolder: ValueConsumer<Boolean>? = null

    override fun createViewModel(): BaseViewModel= ViewModelProvider(requireActivity(),ContainerViewModelFactory()).get(ScenesViewModel::class.java)

    // scoped to this fragment, not to the activity
    val sharedViewModel: ScanViewModel by lazy {
        val viewModelStoreOwner= this
        ViewModelProvider(viewModelStoreOwner,VisibilityViewModelFactory()).get(ScanViewModel::class.java)
    }

    override fun initDialog() {
        // hands the cached list (or null when the entry is no list) to the view model
        val items = SceneStore.getInstance()
            .getData(o0O0OoOo.oOO0oo0O(byteArrayOf(), 104)) as? List<*>
        this.sharedViewModel.setItems(items)
        super.initDialog()
    }

    override fun runFirstStep(animationCallback: ValueConsumer<*>) {
        this.bindingOf(this).totalSizeText.visibility=8
        this.bindingOf(this).countText.visibility=8
        this.bindingOf(this).placeholderView.visibility=8

        var sb = SizeFormatter.formatSize(this.sharedViewModel.totalSize) +
            SizeFormatter.formatCount(this.sharedViewModel.totalSize)
        (this.getViewModel() as ScenesViewModel).getSceneConfig().setBody(
            if (Features.GuideFeatureFlags.get()
                    .isEnabled()
            ) {
                val builder = StringBuilder()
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

        val highlighted = LogLevel.highlight(
            StringDecoder.decode(byteArrayOf(), 204),
            arrayOf(o0O0OoOo.oOO0oo0O(byteArrayOf(), 125)),
            Color.parseColor(o0O0OoOo.oOO0oo0O(byteArrayOf(), 41))
        )

        this.bindingOf(this).headerInclude.headerText.text=highlighted

        (this.getViewModel() as ScenesViewModel).getAdLoaded().observe(this, VisibilityObserver(this))

        this.bindingOf(this).toolbarInclude.toolbarBackground.setBackgroundResource(android.R.color.transparent)

        this.bindingOf(this).toolbarInclude.toolbar.title=(this.getViewModel() as ScenesViewModel).getSceneConfig().getTag()

        this.bindingOf(this).toolbarInclude.toolbar.navigationIcon=null

    }

    override fun observeEvents() {
        super.observeEvents()
        sharedViewModel.getTotalSizeLiveData().observe(
            viewLifecycleOwner
        ) { newValue: Long ->
            this.bindingOf(this).totalSizeText.text=SizeFormatter.formatSize(newValue)

            this.bindingOf(this).countText.text=SizeFormatter.formatCount(newValue)
        }
    }

    override fun runSecondStep(animationCallback: ValueConsumer<*>) {
        this.bindingOf(this).totalSizeText.visibility=0
        this.bindingOf(this).countText.visibility=0
        this.bindingOf(this).placeholderView.visibility=0

        (this.getViewModel() as ScenesViewModel).loopAnimation(
            this.bindingOf(this).animationView,
            animationCallback
        )

        var consumer = this.sharedViewModel.createTasks()
        (this.getViewModel() as ScenesViewModel).runTask(consumer, object : TriConsumer<Any?, Any?, Any?> {
            override fun accept(totalSteps: Any?, currentStep: Any?, isLastStep: Any?) {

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

    override fun runThirdStep(animationCallback: ValueConsumer<*>) {
        this.bindingOf(this).totalSizeText.visibility=8
        this.bindingOf(this).countText.visibility=8
        this.bindingOf(this).placeholderView.visibility=8

        this.sharedViewModel.createTasks()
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
    fun bindingOf(fragment: ScenesFragment): ScenesBinding {
        return fragment.requireBinding() as ScenesBinding
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 112)
        }
    }

}
