/*
 * Runs a scratch-card screen in which `bindEvents` connects the activity-scoped view model's
 * LiveData streams to the marquee, the card popup and the reward dialogs, and sets up the scratch
 * button, toggle and toolbar. A throttled button click sends a `RequestObservable` request, and
 * its results go to `RequestResultHandler`. When the Lottie scratch animation ends, its listener
 * does the per-scratch bookkeeping on the view model: it decrements `negativeCount`, counts
 * `positiveCount`, draws a card and uploads the serialized `scratchByPass` record.
 * `playScratchAudio` keeps `scratchProgress` as the last coin amount shown, so each call tweens
 * the gold icon from the old amount to the new one. Every view access casts `getBinding()`, so the
 * binding must exist first.
 */
package app.mirorio.home

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import animation.state.AnimatorTween as AlphaTweenController
import animation.state.PropertyAnimatorState as RotateTweenController
import animation.state.AnimatorSetState as ScaleTweenController
import animation.state.ObjectAnimatorState as TranslateTweenController
import animation.state.TweenController
import animation.state.setValueOrPost
import app.feature.reward.ui.animation.state.AnimatorType as TweenType
import app.base.ui.BindingFragment as BaseBindingFragment
import app.base.ui.BaseViewModel
import com.app.client.common.base.ToastEvent
import app.award.dialog.GiftBigDialog as CoinRewardDialog
import app.award.dialog.GiftBigDialog as GoldRewardDialog
import app.common.dialog.ScratchCard
import app.award.dialog.GiftManager as ScratchersHomeFragmentData
import app.award.dialog.RedPacketDialogFragment as TicketDialog
import app.common.popup.PopupHelper
import com.app.client.common.data.coin.CoinManager as UserManager
import app.animation.IconFlyAnimator as CoinFlyAnimator
import app.common.util.DateChecker
import app.animation.MediaPlayerHolder as GoldSoundPlayer
import app.common.util.MusicPlayer
import app.common.util.MusicType
import app.handlers.UploadErrorConsumer
import app.handlers.UploadSuccessConsumer
import app.handlers.model.ScratchRecord
import app.marquee.flipper.MarqueeStartRunnable
import app.mirorio.databinding.GameScratchFragmentMirorioBinding
import app.mirorio.home.MirorioViewModel as SettingsViewModel
import app.ui.anim.animate as breathe
import base.lib.app.AppComponentHolder
import base.lib.log.Logger
import base.lib.nav.RequestObservable
import base.lib.nav.RequestParams
import base.lib.net.api.ApiClient
import com.core.foundation.lib.net.api.uploadData
import codec.bytes.ByteStrings
import codec.strings.ByteStrings2
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import app.toolbar.ToolbarView as CommonToolbar
import result.model.RequestResult
import app.bootstrap2.EventDispatcher as EventTracker
import com.base.common.util.WeightedRandom as RandomPicker
import java.util.concurrent.TimeUnit

@Route(path = "/mirorio/pages/home")
class MirorioHomeFragment : BaseBindingFragment() {

    /**
     * `ScratchModelFactory` is the lazy initializer, so one `ScratchModel` is built on the first
     * read and the same instance is returned afterwards.
     */
    val scratchModelLazy by lazy(ScratchModelFactory)

    val dataLazy by lazy {
        ScratchersHomeFragmentData(this)
    }

    /**
     * The view model is scoped to the host activity rather than to this fragment, so its counters
     * outlive this view and are shared with anything in that activity that requests
     * `MirorioViewModel`. `NewInstanceFactory` requires a no-argument constructor.
     */
    val viewModelLazy by lazy {
        ViewModelProvider(
            this@MirorioHomeFragment.requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        )[SettingsViewModel::class.java]
    }

    val settingsViewModel: SettingsViewModel
        get() = viewModelLazy

    val fragmentData: ScratchersHomeFragmentData
        get() = dataLazy

    companion object {

        /**
         * This is static so that callers outside the instance can pass the fragment in. A hidden
         * gold icon is made visible first, so the fly starts from a shown view, and
         * `AnimationEndListener` receives the end of the flight.
         */
        @JvmStatic
        fun showGoldFly(fragment: MirorioHomeFragment) {
            val goldIcon: View = (fragment.getBinding() as GameScratchFragmentMirorioBinding).content.goldIcon
            if (goldIcon.visibility != View.VISIBLE) {
                val hiddenIcon: View = (fragment.getBinding() as GameScratchFragmentMirorioBinding).content.goldIcon
                hiddenIcon.visibility = View.VISIBLE
            }
            // Flies four coins from the gold icon to the toolbar's gold view.
            CoinFlyAnimator.flyIcons(
                (fragment.getBinding() as GameScratchFragmentMirorioBinding).rootLayout,
                (fragment.getBinding() as GameScratchFragmentMirorioBinding).content.goldIcon,
                (fragment.getBinding() as GameScratchFragmentMirorioBinding).toolbar.getViewModel(),
                4,
                AnimationEndListener(fragment)
            )
        }

    }

    /**
     * This stays null until `bindEvents` assigns it, and `playScratchAudio` skips the tween while
     * it is null.
     */
    var animationStrategy: TweenController? = null

    /**
     * This holds the coin amount shown last. Starting at 0 makes the first tween run from 0 up to
     * the current amount.
     */
    var scratchProgress: Float = 0f

    /**
     * This mirrors the toggle switch and is written only by the switch's change listener.
     */
    var toggleChecked: Boolean = false

    override fun onViewDestroyed() {

    }

    /**
     * The scratch button is disabled while the scratch animation plays, so a second scratch cannot
     * start mid-animation, and it is enabled again when the animation ends.
     */
    val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
            val scratchButton: ImageButton = (getBinding() as GameScratchFragmentMirorioBinding).content.scratchButton
            scratchButton.isEnabled = false
        }

        override fun onAnimationEnd(animator: Animator) {
            val scratchButton: ImageButton = (getBinding() as GameScratchFragmentMirorioBinding).content.scratchButton
            scratchButton.isEnabled = true
            val viewModel = settingsViewModel
            // The decrement comes before the test. With a count of 1 the scratch proceeds and
            // leaves 0; with 0 the count becomes -1 and only the toast is posted. In both cases
            // the counter changes.
            if (--viewModel.negativeCount < 0) {
                viewModel.toastEvent.setValueOrPost(ToastEvent(ByteStrings2.decode(byteArrayOf(), 74)))
            } else {
                viewModel.positiveCount++
                viewModel.scratching.setValueOrPost(true)
                // The casts assume `cardPickerLazy` holds a `RandomPicker` that yields a
                // `ScratchCard`; any other type throws `ClassCastException`.
                val card = (viewModel.getRepository().cardPickerLazy.value as RandomPicker<*>).next() as ScratchCard
                // Every fourth scratch shows the card as a popup.
                if (viewModel.positiveCount % 4 == 0) {
                    viewModel.bigCardEvent.setValueOrPost(card)
                } else {
                    // Only non-popup scratches call `requestUserWallet`. For example,
                    // `positiveCount` values 1 to 3 request the wallet with the card, and 4 posts
                    // `bigCardEvent` instead.
                    viewModel.requestUserWallet(card)
                }
                // The remaining count is copied into the record before serializing, so the upload
                // carries it.
                viewModel.scratchByPass.scratchRequest = viewModel.negativeCount
                viewModel.remainingText.setValueOrPost(ByteStrings2.decode(byteArrayOf(), 192) + viewModel.negativeCount + "")
                val key = ByteStrings2.decode(byteArrayOf(), 1)
                val record = viewModel.scratchByPass
                // An expired record is logged and reset before it is serialized, so the upload
                // sends the reset state.
                if (DateChecker.isExpired(record.date)) {
                    Logger.tag(ByteStrings2.decode(byteArrayOf(), 109)).d(
                        ByteStrings.decode(byteArrayOf(), 249)
                                + ScratchRecord::class.java.simpleName
                                + ByteStrings2.decode(byteArrayOf(), 231)
                    )
                    Logger.tag(ByteStrings2.decode(byteArrayOf(), 109)).d(
                        ByteStrings.decode(byteArrayOf(), 46)
                                + record.date
                                + ByteStrings2.decode(byteArrayOf(), 86) + System.currentTimeMillis()
                                + ByteStrings.decode(byteArrayOf(), 253)
                    )
                    record.reset()
                }
                // The record is serialized with the app's Gson and uploaded on the io scheduler,
                // with results delivered on the main thread. The subscription is handed to
                // `addDisposable` on the view model.
                val json = AppComponentHolder.baseAppComponent.gson().toJson(record)
                val service = ApiClient.service()
                viewModel.addDisposable(
                    service.uploadData(key, json).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(UploadSuccessConsumer, UploadErrorConsumer(viewModel))
                )
            }
            // no cancelAnimation here: the animation has ended, and Lottie 6's cancel ends it again (re-entering this listener)
            val scratchAnimation: LottieAnimationView = (getBinding() as GameScratchFragmentMirorioBinding).content.scratchAnimation
            // The animation is rewound to its first frame so that the next scratch plays from the
            // start.
            scratchAnimation.progress = 0.0f
        }

        override fun onAnimationCancel(animator: Animator) {

        }

        override fun onAnimationRepeat(animator: Animator) {

        }
    }

    /**
     * `attachToParent` is false because the fragment framework attaches the returned root view
     * itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return GameScratchFragmentMirorioBinding.inflate(inflater, container, false)
    }

    override fun getViewModel(): BaseViewModel {
        return settingsViewModel
    }

    override fun bindEvents() {
        EventTracker.onEvent(ByteStrings2.decode(byteArrayOf(), 149))
        val mirorioLayout = (getBinding() as GameScratchFragmentMirorioBinding).content
        mirorioLayout.setViewModel(settingsViewModel)
        // An empty list is ignored, so the marquee keeps its previous messages. Posting the start
        // runnable makes it run after the view's current layout pass. The cast assumes the
        // LiveData holds an `ArrayList<String>`.
        settingsViewModel.marqueeMessages.observe(this, Observer<Any?> {
            val messages = it as ArrayList<String>
            val marqueeView = (getBinding() as GameScratchFragmentMirorioBinding).content.marqueeView
            val inAnimResId = marqueeView.inAnimResId
            val outAnimResId = marqueeView.outAnimResId
            if (messages.isNotEmpty()) {
                marqueeView.messages = ArrayList<CharSequence>(messages)
                marqueeView.post(MarqueeStartRunnable(marqueeView, inAnimResId, outAnimResId))
            }
        })
        // `BooleanObserver` ignores every value; it only gives `scratching` an active observer for
        // this lifecycle.
        settingsViewModel.scratching.observe(this, BooleanObserver)
        // The card popup is shown through the child fragment manager, and `BigCardPopupCallback`
        // carries the drawn card.
        settingsViewModel.bigCardEvent.observe(this, object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                val card = value as ScratchCard
                val popupHelper = PopupHelper
                val tag = ByteStrings.decode(byteArrayOf(), 246)
                val childFragmentManager = this@MirorioHomeFragment.childFragmentManager
                popupHelper.show(tag, childFragmentManager, BigCardPopupCallback(this@MirorioHomeFragment, card))
            }
        })
        settingsViewModel.ticketDialogEvent.observe(this, Observer<Any?> {
            val fragment = this@MirorioHomeFragment
            val floatValue = it as Float
            val dialogHelper = fragment.fragmentData
            // The dialog is always built with 5, and the posted float goes to
            // `ConfirmDialogHandler` rather than to the dialog.
            val dialog = TicketDialog.newInstance(5)
            val parentFragmentManager = fragment.parentFragmentManager
            dialogHelper.sendGift(
                dialog,
                parentFragmentManager,
                ByteStrings.decode(byteArrayOf(), 250),
                ConfirmDialogHandler(fragment, floatValue)
            )
        })
        settingsViewModel.goldRewardEvent.observe(this, Observer<Any?> {
            val fragment = this@MirorioHomeFragment
            val floatValue = it as Float
            val dialogHelper = fragment.fragmentData
            // The gold and coin dialogs are the same `GiftBigDialog` class under two aliases. The
            // two observers differ only in tag and handler (`AdHolder` here, `AdLoader` below).
            val dialog = GoldRewardDialog.newInstance(floatValue)
            val parentFragmentManager = fragment.parentFragmentManager
            dialogHelper.sendGift(
                dialog,
                parentFragmentManager,
                ByteStrings.decode(byteArrayOf(), 133),
                AdHolder(fragment)
            )
        })
        settingsViewModel.coinRewardEvent.observe(this, Observer<Any?> {
            val fragment = this@MirorioHomeFragment
            val floatValue = it as Float
            val dialogHelper = fragment.fragmentData
            val dialog = CoinRewardDialog.newInstance(floatValue)
            val parentFragmentManager = fragment.parentFragmentManager
            dialogHelper.sendGift(
                dialog,
                parentFragmentManager,
                ByteStrings2.decode(byteArrayOf(), 150),
                AdLoader(fragment)
            )
        })

        (getBinding() as GameScratchFragmentMirorioBinding).content.toggleSwitch.setOnCheckedChangeListener { compoundButton, b ->
            toggleChecked = b
        }
        val tweenType = TweenType.ANIMATOR_TWEEN
        // Each invocation adds another `WalletBalanceObserver` to the given LiveData, tied to this
        // fragment's lifecycle.
        val balanceListener = object : (Any?) -> Unit {
            override fun invoke(liveData: Any?) {
                val balance = liveData as MutableLiveData<*>
                balance.observe(this@MirorioHomeFragment, WalletBalanceObserver(this@MirorioHomeFragment))
            }
        }
        // The controller is chosen by the ordinal of `TweenType`, so reordering its constants
        // changes which controller is built. An ordinal above 3 throws.
        val strategy: TweenController = when (tweenType.ordinal) {
            0 -> ScaleTweenController(this, balanceListener)
            1 -> AlphaTweenController(this, balanceListener)
            2 -> TranslateTweenController(this, balanceListener)
            3 -> RotateTweenController(this, balanceListener)
            else -> throw NoWhenBranchMatchedException()
        }
        animationStrategy = strategy
        (getBinding() as GameScratchFragmentMirorioBinding).content.scratchAnimation.addAnimatorListener(animatorListener)
        val scratchButton: AppCompatImageButton = (getBinding() as GameScratchFragmentMirorioBinding).content.scratchButton
        // `throttleFirst` passes the first click and drops any further clicks within one second.
        // For example, taps at 0 ms and 400 ms produce a single request.
        val clicks: Observable<Unit> = scratchButton.clicks().throttleFirst(1L, TimeUnit.SECONDS)
        clicks.subscribeBy(onNext = object : (Any?) -> Unit {
            override fun invoke(click: Any?) {
                val requests: Observable<RequestResult> = RequestObservable(
                    RequestParams(
                        ByteStrings.decode(byteArrayOf(), 188),
                        ByteStrings.decode(byteArrayOf(), 50)
                    ),
                    requireActivity()
                ).observeOn(AndroidSchedulers.mainThread())
                // Request results arrive on the main thread and are handled by
                // `RequestResultHandler`.
                requests.subscribeBy(onNext = RequestResultHandler(this@MirorioHomeFragment))
            }
        })
        (getBinding() as GameScratchFragmentMirorioBinding).toolbar.setToolbarListener(object : CommonToolbar.ToolbarListener {
            override fun onBackClick() {
                requireActivity().finish()
            }

            // The broadcast uses the application context because the activity is already
            // finishing.
            override fun onHelpClick() {
                requireActivity().finish()
                LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.context())
                    .sendBroadcast(Intent(ByteStrings2.decode(byteArrayOf(), 93)))
            }
        })
        val buttonView: View = (getBinding() as GameScratchFragmentMirorioBinding).content.scratchButton
        buttonView.addOnLayoutChangeListener(ButtonLayoutListener(this))
        val breathingButton: AppCompatImageButton = (getBinding() as GameScratchFragmentMirorioBinding).content.scratchButton
        breathingButton.breathe(this)
        // This runs once when events are bound, so the gold icon is tweened from `scratchProgress`
        // to the current balance.
        playScratchAudio()
    }

    // Animates the gold icon from the last known gold amount to the current one and plays the gold sound.
    fun playScratchAudio() {
        // Example: if the stored value is 0 and `coinAmount` returns 120, the icon tweens from 0
        // to 120 over 1000 ms, and the next call starts from 120.
        val previousProgress = scratchProgress
        val currentProgress = UserManager.getInstance().coinAmount()
        scratchProgress = currentProgress
        val strategy = animationStrategy
        if (strategy != null) {
            val goldIcon: AppCompatImageView = (getBinding() as GameScratchFragmentMirorioBinding).content.goldIcon
            strategy.start(goldIcon, 1000L, previousProgress, currentProgress)
        }
        val context: Context = requireContext()
        // The player is created once in the shared holder from the application context and reused
        // on later calls. If `create` returns null, `start` is skipped.
        if (GoldSoundPlayer.player == null) {
            GoldSoundPlayer.player = MediaPlayer.create(context.applicationContext, app.common.R.raw.libcommon_gold)
        }
        val mediaPlayer = GoldSoundPlayer.player
        mediaPlayer?.start()
    }

    override fun onResume() {
        super.onResume()
        // The screen's music is requested on every resume, including returns from dialogs or other
        // activities.
        MusicPlayer.play(MusicType.MIRORIO)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
