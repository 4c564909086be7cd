/*
 * A routed fragment for a dust screen. initDialog registers a lazily built VibrationTimer as a
 * lifecycle observer and loads an ad. bindDialog then sets the title, starts three Lottie
 * animations, wires the title bar, tabs and button to action objects, and gives the same timer
 * five callbacks. observeEvents follows the view model's integer state, stores it in selectedTab
 * and restyles both tabs. A Boolean flag read from ConfigStore can make the timer buzz and advance
 * its phase right away.
 */
package app.ui.fragment.actions

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding.mapper2.DrawableIds
import app.binding.mapper2.LayoutIds
import app.cleanup.tools.DefaultLottieListener
import app.ui.volume.LottieHelper
import app.ui.volume.VibrationTimer
import app.common.config.ConfigStore
import app.keyboard.files.ThemeUtils
import app.bootstrap2.EventDispatcher
import app.mediation.loader.AdLoader
import app.ui.base3.BindingFragment
import app.ui.databinding.rows.AppContextHolder
import app.ui.viewmodel.DustViewModel
import app.ui.viewmodel.ViewModelFactory
import app.util.strings.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import lib.strings.ByteStrings2
import unnamed.DefaultTitleAction

@Route(path = "/new_tools/dust")
class DustFragment : BindingFragment<AppContextHolder, DustViewModel>() {

    /**
     * The timer is built on first use through vibrationTimer(), so requireContext() runs only
     * after the fragment is attached. Every later call returns the same instance, so the lifecycle
     * observer and the callbacks set in bindDialog all refer to one object.
     */
    val viewModelLazy2: Lazy<VibrationTimer> =
        lazy { VibrationTimer(requireContext()) }

    /**
     * Holds the last state delivered by the view model. It starts at 1, the value that highlights
     * tabOne.
     */
    var selectedTab = 1
    var dustLevel = 0
    var hasInitialized = false

    companion object {
        const val DEFAULT_TYPE = 0

        init {
            // These calls run once, when the companion is first loaded, and their results are
            // discarded.
            StringDecoder.decode(byteArrayOf(), 198)
            ByteStrings2.decode(byteArrayOf(), 77)
            ByteStrings2.decode(byteArrayOf(), 83)

        }

        /**
         * 绑定 Item
         */
        @JvmStatic
        fun bindItem(target: DustFragment, viewBinding: AppContextHolder, dustType: Boolean) {
            val defThemeColor = ContextCompat.getColor(target.requireContext(), ThemeUtils.getPrimaryColor(target.requireContext()))
            // -0x1 is the ARGB int 0xFFFFFFFF, opaque white. A true dustType gives white, and
            // false gives the theme's primary color.
            val bgColor = if (dustType) -0x1 else defThemeColor
            viewBinding.rootView.setBackgroundColor(bgColor)

            val clearBtnTextColor = if (dustType) -0x1 else defThemeColor
            viewBinding.dustButton.setBackground(
                ContextCompat.getDrawable(
                    target.requireContext(),
                    if (dustType) DrawableIds.shape_dust_bt_select else DrawableIds.shape_dust_bt_normal
                )
            )
            viewBinding.dustButton.setTextColor(clearBtnTextColor)
            viewBinding.dustLabel.setText("")
            viewBinding.dustButton.setText(ByteStrings2.decode(byteArrayOf(), 70 ))

            // GONE hides the indicator and also removes the space it takes in the layout. VISIBLE
            // is used only when dustType is true.
            val indicatorVisibility = if (dustType) android.view.View.VISIBLE else android.view.View.GONE

            viewBinding.indicator.setVisibility(indicatorVisibility)
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.dust_fragment
    }

    override fun initDialog() {
        val vibrationTimer = vibrationTimer()
        // addObserver needs a LifecycleObserver, so the timer receives this fragment's lifecycle
        // events from here on.
        lifecycle.addObserver(vibrationTimer)

        val adLoader = AdLoader.getInstance()
        val gotoPage212: String = ByteStrings2.decode(byteArrayOf(), 230 )

        adLoader.loadWithDefault(gotoPage212)
    }

    override fun bindDialog() {
        val viewBinding = requireBinding()
        viewBinding.titleBar.setTitle(StringDecoder.decode(byteArrayOf(), 50 ))

        LottieHelper.playAnimation(viewBinding.lottieTop, StringDecoder.decode(byteArrayOf(), 215 ), -1, DefaultLottieListener.INSTANCE)
        LottieHelper.playAnimation(viewBinding.lottieA, StringDecoder.decode(byteArrayOf(), 140 ), -1, DefaultLottieListener.INSTANCE)

        LottieHelper.toggleAnimation(viewBinding.lottieA)
        // Unlike the two animations above, lottieC is passed 0 instead of -1. It also gets its own
        // listener that holds this fragment.
        LottieHelper.playAnimation(viewBinding.lottieC, StringDecoder.decode(byteArrayOf(), 250 ), 0, CheckAndShowDialogAction(this))

        viewBinding.titleBar.setClickListeners(CloseActivityAction(this), DefaultTitleAction.INSTANCE)

        viewBinding.tabZero.setOnClickListener(StopClickListener(this))
        viewBinding.tabOne.setOnClickListener(StartClickListener(this))

        viewBinding.dustButton.setOnClickListener(RetryClickListener(this))

        val timer = vibrationTimer()
        // Each callback captures the binding, the fragment or both. They are assigned only once
        // the views exist.
        timer.startAction = ActionClickListener(viewBinding, this)
        timer.progressListener = ProgressUpdater(viewBinding)
        timer.finishAction = SetupViewsAction(viewBinding, this)
        timer.stopAction = ShowErrorAction(viewBinding)
        timer.resetAction = InitTask(viewBinding, this)

        // Creates the shared ConfigStore with a null argument when none exists yet, so the !! on
        // the next read cannot fail on a null instance.
        if(ConfigStore.instance == null) {
            ConfigStore.instance = ConfigStore(null)
        }

        val flagValue = ConfigStore.instance!!.get(ByteStrings2.decode(byteArrayOf(), 240 ))
        // Only a stored Boolean true triggers buzz and advancePhase. A missing value, another type
        // or false leaves the timer untouched.
        if (flagValue is Boolean) {
            if (flagValue) {
                vibrationTimer().buzz()
                vibrationTimer().advancePhase()
            }
        }
    }

    fun vibrationTimer(): VibrationTimer {
        return viewModelLazy2.value
    }

    override fun observeEvents() {
        super.observeEvents()
        val viewBinding = requireBinding()

        viewModel.state.observe(this, object : Observer<Int> {
            override fun onChanged(state: Int) {
                EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 85 ))

                selectedTab = state!!

                // For state 0, tabZero gets the select drawable and white text, and tabOne gets
                // the normal drawable and the parsed color. State 1 reverses this. Any other value
                // leaves both tabs normal.
                viewBinding.tabZero.setBackground(ContextCompat.getDrawable(requireContext(), if (state == 0) DrawableIds.shape_dust_change_select else DrawableIds.shape_dust_change_normal))
                viewBinding.tabZero.setTextColor(if (state == 0) -0x1 else Color.parseColor(ByteStrings2.decode(byteArrayOf(), 246 )))

                viewBinding.tabOne.setBackground(ContextCompat.getDrawable(requireContext(), if (state == 1) DrawableIds.shape_dust_change_select else DrawableIds.shape_dust_change_normal))
                viewBinding.tabOne.setTextColor(if (state == 1) -0x1 else Color.parseColor(StringDecoder.decode(byteArrayOf(), 240 )))
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val viewBinding = requireBinding()
        LottieHelper.stopAnimation(viewBinding.lottieTop)
    }

    override fun clearBinding() {
    }

    override fun createViewModel(): DustViewModel {
        // The provider is scoped to this fragment's store. ViewModelFactory creates the
        // DustViewModel once, and later calls return that same instance while the store lives.
        return ViewModelProvider(viewModelStore, ViewModelFactory())[DustViewModel::class.java]
    }
}
