/*
 * Shows a full-screen reward dialog: it displays the per-tap gold and the tap count, runs a short
 * ticker, shows a native ad and offers a reward button that requests a further ad. create packs
 * the gold amount into the arguments, and onActivityCreated reads it back, wires every view and
 * starts both ad calls. The ticker's subscription lives in stateHolder, which onDestroyView
 * disposes and clears. Ad results come back through callbacks that branch on the enum ordinal, and
 * StartupState.currentMode decides which analytics event, if any, is dispatched.
 */
package app.award.lib.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.state.entry.ContentType
import app.award.lib.common.R
import ads.overlay.presenter.AdPresenter
import app.award.lib.common.data.gold.GoldCounter
import app.award.lib.common.databinding.DialogBinding
import app.animation.OverlayAnimation
import app.animation.StateTracker as StartupState
import app.animation.ToastHelper
import app.core.kvstore.Messenger
import app.ui.anim.DimenUtil
import app.animation.animate
import app.base.ui.dialog.support.queue.EventQueue
import base.app.ScreenMetrics
import app.lib.sdk.common.util.delegate.AdLog
import app.bootstrap2.EventDispatcher
import app.analytics.event.tracking.FeatureSwitch
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class NativeAdData2 : BaseBindingDialog<DialogBinding>() {

    /**
     * Holds the ticker subscription. It is created lazily in onActivityCreated and nulled in
     * onDestroyView, so each new view gets a fresh container instead of a disposed one, which
     * would dispose anything added to it immediately.
     */
    var stateHolder: CompositeDisposable? = null
    var goldPerTap: Float = 0f
    var tapCount: Int = 1
    val eventQueue = EventQueue(this)
    /**
     * The overlay is built by ViewModelFactory and read only inside the reward button's first
     * layout callback.
     */
    val viewModel: Lazy<OverlayAnimation> = AdLog.lazy(ViewModelFactory)

    object ViewModelFactory : Function0<OverlayAnimation> {
        override fun invoke(): OverlayAnimation = OverlayAnimation()
    }

    /**
     * Acts only on ContentType.unlock. Mode ordinal 1 shows an error message, ordinal 2 dispatches
     * an event, and any other mode or state does nothing.
     */
    object StateHandler : Function1<ContentType, Unit> {
        override fun invoke(state: ContentType) {
            if (state == ContentType.unlock) {
                when (StartupState.currentMode.ordinal) {
                    1 -> Messenger.showError()
                    2 -> EventDispatcher.onEvent(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 63))
                }
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): DialogBinding {
        return DialogBinding.inflate(inflater, parent, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.goldNumView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)
        // Falls back to 0 when the arguments are null or lack the key, so the gold text and
        // counter adjustment then show zero.
        goldPerTap = arguments?.getFloat(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 21), 0f) ?: 0f

        if (stateHolder == null) {
            stateHolder = CompositeDisposable()
        }

        val localHolder = stateHolder
        if (localHolder != null) {
            // Ticks once a second, four times in all
            val tickerStream = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(4L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            // Adding the subscription to the holder ties it to the view, and onDestroyView stops
            // it even if it has not finished its four ticks.
            localHolder.add(
                tickerStream.subscribeBy(
                    onNext = RemainingCountFunction(this@NativeAdData2, 4L)
                )
            )
        }

        when (StartupState.currentMode.ordinal) {
            1 -> EventDispatcher.onEvent(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 201))
            2 -> EventDispatcher.onEvent(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 92))
        }

        // Hidden at the start. Its click reports result -2 and dismisses with state loss allowed,
        // so it also works after onSaveInstanceState.
        binding.closeButton.visibility = View.GONE
        binding.closeButton.setOnClickListener {
            this@NativeAdData2.setResult(-2)
            this@NativeAdData2.dismissAllowingStateLoss()
        }

        // The adjustment scales by the counter's size. For example, 0.5 gold per tap with a size
        // of 3 adds 1.5.
        tapCount = GoldCounter.counter.size
        binding.countText.text = "$tapCount"
        GoldCounter.counter.adjustValue(goldPerTap * tapCount)
        binding.goldText.text = "${oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 108)}${DimenUtil.formatValue(goldPerTap, 2)}"
        binding.goldNumView.setGoldNum(goldPerTap)

        binding.rewardButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removing the listener first limits the overlay to one showing, on the first
                // layout, when the button's width is known.
                view.removeOnLayoutChangeListener(this)

                // Centres the overlay 40 dp left of the button's midpoint. A 300 px wide button at
                // density 2 gives 150 - 80 = 70 px.
                val xPos = (this@NativeAdData2.binding.rewardButton.width / 2) -
                        ui.metrics.DensityUtils.dpToPx(this@NativeAdData2.requireActivity(), 40)
                val yPos = ui.metrics.DensityUtils.dpToPx(this@NativeAdData2.requireActivity(), 10)
                this@NativeAdData2.viewModel.value.showOverlay(
                    this@NativeAdData2.binding.rootLayout,
                    this@NativeAdData2.binding.rewardButton,
                    xPos,
                    yPos
                )
            }
        })

        var buttonText = getString(R.string.libcommon_dialog_award_tx)
        // With the switch off, the label is rebuilt from the resource text through a helper that
        // takes a fresh StringBuilder.
        if (!FeatureSwitch.isEnabled()) {
            val builder = StringBuilder()
            buttonText = oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.O0O000(byteArrayOf(), 252, builder, buttonText)
        }
        binding.rewardButton.text = buttonText
        binding.rewardButton.animate(viewLifecycleOwner)

        binding.rewardButton.setOnClickListener {
            // Disabled at once so further taps do not start another ad request while one is
            // pending.
            this@NativeAdData2.binding.rewardButton.isEnabled = false

            when (StartupState.currentMode.ordinal) {
                1 -> EventDispatcher.onEvent(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 61))
                2 -> EventDispatcher.onEvent(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 140))
            }

            AdPresenter.requestAd(
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 44),
                this@NativeAdData2.childFragmentManager
            ) { state ->
                when (state.ordinal) {
                    3 -> {
                        StartupState.logState()
                        if (StartupState.currentMode.ordinal == 1) {
                            EventDispatcher.onEvent(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 160))
                        }
                    }
                    5 -> eventQueue.offer(section(this@NativeAdData2))
                    6 -> eventQueue.offer(onBookmarkSelected(this@NativeAdData2))
                    7 -> ToastHelper.showToast(
                        this@NativeAdData2.getString(R.string.get_award_err),
                        this@NativeAdData2.binding.rewardButton
                    )
                }
            }
        }

        // Loads the native ad into adFrame, and its outcome goes to StateHandler.
        AdPresenter.showAd(
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 32),
            binding.adFrame,
            this@NativeAdData2,
            resultConsumer = StateHandler
        )
    }

    override fun onDestroyBinding() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops the ticker before the binding's views go away.
        stateHolder?.dispose()
        stateHolder = null
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.setLayout(
            ScreenMetrics.screenWidth(),
            ScreenMetrics.screenHeight()
        )

        // 48 is Gravity.TOP, so the full-screen window is anchored to the top edge.
        dialog?.window?.attributes?.gravity = 48
    }

    companion object {
        /**
         * Both helper calls run once when the companion is initialised, and their results are
         * discarded.
         */
        init {
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 42)
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 151)
        }

        /**
         * The gold value travels in the arguments Bundle, so it is available again when the
         * fragment is recreated.
         */
        fun create(gold: Float): NativeAdData2 {
            val bundle = Bundle()
            bundle.putFloat(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 87), gold)
            val dialog = NativeAdData2()
            dialog.arguments = bundle
            return dialog
        }
    }
}
