/*
 * Runs a popup flow in the host activity as a chain of up to five steps: an intro page, a guide
 * page, a primary rewarded ad, a promo page and a secondary rewarded ad. Each step is skipped when
 * its condition fails. State is shared through an activity-scoped PopupScenesViewModel.
 * readArguments stores the request and scene config there, each step writes its index into bord,
 * and onDestroyView reports that index. Steps run in order through StepSequence, and a step hands
 * control to the next only by resuming its continuation. Success and failure both finish the
 * activity, and teardown may start a background refresh of the scene configs.
 */
package ad.delay.sdk.popup.core.scenes.control

import ad.common.kit.base.ui.fragment.BaseFragment
import app.library.core.shared.base.helper.StepSequence as ActionHolder
import ad.common.kit.codec.bytes.ByteUnmasker
import ad.delay.sdk.databinding.NfFragmentScenesBinding
import ad.delay.control.PopupRequest as ParcelableRequest
import ad.delay.control.PopupScenesViewModel
import ad.delay.sdk.popup.core.scenes.config.SceneRepository
import ad.delay.sdk.popup.core.scenes.control.guide.GuideFragment
import ad.delay.sdk.popup.core.scenes.control.promo.PromoFragment
import ad.delay.sdk.popup.core.util.log.LogProvider
import ad.delay.sdk.popup.session.state.SessionState
import ad.delay.sdk.stats.EventTracker
import ad.delay.support.text.codec.LinkDecoder
import ad.guard.outline.helper.OutlineHelper
import ad.guard.text.cipher.impl.StringCipher
import ad.lib.base.ads.reward.RewardAdLauncher
import ad.lib.base.util.DebugLog
import ad.lib.base.util.FragmentUtils
import ad.lib.mediation.banner.core.manager.BannerManager
import ad.lib.mediation.banner.core.result.type.ShowResult
import ad.lib.mediation.banner.core.view.ContainerWrapper
import ad.lib.mediation.state.LoadResult
import ad.runtime.ext.flow.step.chain.addStep
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Consumer
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo
import vendor.ad.slot.AdSlot
import kotlin.coroutines.resume

/**
 * Every view access casts binding to NfFragmentScenesBinding, which holds only because inflateView
 * returns that type.
 */
class ScenesFragment : BaseFragment(), Action {
    /**
     * Taken from the activity's ViewModelProvider, so it is shared with anything else in that
     * activity that requests PopupScenesViewModel. It is created only on first access.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
    }

    /**
     * Registers five steps and then starts them. A step ends only when its continuation is
     * resumed, so a page whose callback never fires leaves the chain waiting at that step.
     */
    override fun startLoading() {
        // Records the start of loading under the current request's event id.
        EventTracker.track(
            viewModel.currentRequest().eventId,
            mapOf(o0O0OoOo.oOO0oo0O(byteArrayOf(), 50) to StringCipher.decode(byteArrayOf(), 131))
        )
        val scope = lifecycleScope
        val actions = ActionHolder()
        // Both outcomes close the host activity, so nothing remains on screen once the chain ends
        // either way.
        actions.onFailure = Runnable {
            activity?.finish()
        }
        actions.onSuccess = Runnable {
            activity?.finish()
        }
        // Step 1 sets bord to 1, starts preparing the primary unit when it decodes to a non-empty
        // value, and then shows the intro page if shouldShowIntro is true.
        addStep(this, actions) { continuation ->
            viewModel.bord = 1
            val showIntro = viewModel.shouldShowIntro()
            DebugLog.d(TAG, "${o0O0OoOo.oOO0oo0O(byteArrayOf(), 137)}$showIntro")
            val vm = viewModel
            val primaryUnit = vm.request.primaryUnit
            // The unit is stored encoded. A null stays null, and a null or empty decode result
            // takes the else branch below.
            val unit = if (primaryUnit != null) LinkDecoder.decode(primaryUnit) else null
            val logger = LogProvider.logger()
            val bytes = byteArrayOf()
            for (i in 23 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (174 xor bytes[0].toInt()).toByte()
            logger.info("${PopupScenesViewModel.TAG} ${String(bytes, Charsets.UTF_8)}$unit")
            if (!unit.isNullOrEmpty()) {
                // PreloadCallback is handed the view model and the unit, so the preparation result
                // goes back to vm rather than to this step.
                val callback = PreloadCallback(vm, unit)
                BannerManager.getInstance().prepare(unit, callback)
            } else {
                val messageBytes = byteArrayOf()
                for (i in 14 downTo 1) {
                    messageBytes[i] = (messageBytes[i].toInt() xor messageBytes[i - 1].toInt()).toByte()
                }
                messageBytes[0] = (70 xor messageBytes[0].toInt()).toByte()
                val message = String(messageBytes, Charsets.UTF_8)
                // Without a primary unit, loadState gets a LoadResult with code 1 straight away,
                // so observers of loadState still receive a value.
                vm.loadState.setValueOrPost(LoadResult(1, message))
            }
            // The preparation above is only started, not awaited, so this step can finish before
            // it completes.
            if (!showIntro) {
                continuation.resume(true)
            } else {
                (binding as NfFragmentScenesBinding).maskView.visibility = View.VISIBLE
                // The intro's completion callback is the only path that moves the chain past this
                // step when the intro is shown.
                val fragment = viewModel.scene().createIntroFragment {
                    continuation.resume(true)
                }
                FragmentUtils.replace(
                    childFragmentManager,
                    fragment,
                    (binding as NfFragmentScenesBinding).childContainer.id,
                    o0O0OoOo.oOO0oo0O(byteArrayOf(), 38)
                )
            }
        }
        // Step 2 reads shouldShowIntro again, so the guide appears under the same condition as the
        // intro unless that value changes between steps.
        addStep(this, actions) { continuation ->
            viewModel.bord = 2
            val showIntro = viewModel.shouldShowIntro()
            DebugLog.d(TAG, "${o0O0OoOo.oOO0oo0O(byteArrayOf(), 159)}$showIntro")
            if (!showIntro) {
                continuation.resume(true)
            } else {
                // With showExit true, imageView is shown and secondaryView hidden, unless the
                // request is not closable, in which case both are hidden. The banner container is
                // also removed while the guide is visible.
                updateLayout(true, false)
                setAdContainerHidden(this@ScenesFragment, true)
                (binding as NfFragmentScenesBinding).maskView.visibility = View.VISIBLE
                // the scene is resolved before the guide page is built
                viewModel.scene()
                val fragment = GuideFragment()
                fragment.callback = {
                    continuation.resume(true)
                }
                FragmentUtils.replace(
                    childFragmentManager,
                    fragment,
                    (binding as NfFragmentScenesBinding).childContainer.id,
                    o0O0OoOo.oOO0oo0O(byteArrayOf(), 92)
                )
            }
        }
        // Step 3 shows the primary rewarded ad. Every branch ends in consumer, which ignores the
        // ShowResult value, so NOT_SHOWN and a shown ad both lead on to step 4.
        addStep(this, actions) { continuation ->
            viewModel.bord = 3
            val showAd = viewModel.shouldShowAd()
            DebugLog.d(TAG, "${StringCipher.decode(byteArrayOf(), 90)}$showAd")
            if (!showAd) {
                continuation.resume(true)
            } else {
                val vm = viewModel
                val fragmentActivity = requireActivity()
                val consumer = Consumer<ShowResult> {
                    continuation.resume(true)
                }
                val primaryUnit = vm.request.primaryUnit
                val unit = if (primaryUnit != null) LinkDecoder.decode(primaryUnit) else null
                val logger = LogProvider.logger()
                val logTag = PopupScenesViewModel.TAG
                val bytes = byteArrayOf()
                ByteUnmasker.unmask(bytes, 78)
                logger.info("$logTag ${String(bytes, Charsets.UTF_8)}$unit")
                // An empty decode result is only logged. It is not tracked as an event, unlike the
                // not-ready case below.
                if (unit.isNullOrEmpty()) {
                    val emptyLogger = LogProvider.logger()
                    val emptyBytes = byteArrayOf()
                    ByteUnmasker.unmask(emptyBytes, 150)
                    emptyLogger.info("$logTag ${String(emptyBytes, Charsets.UTF_8)}")
                    consumer.accept(ShowResult.NOT_SHOWN)
                } else if (!vm.isAdReady(fragmentActivity, unit)) {
                    EventTracker.track(
                        vm.request.eventId,
                        mapOf(o0O0OoOo.oOO0oo0O(byteArrayOf(), 197) to StringCipher.decode(byteArrayOf(), 167))
                    )
                    val notReadyLogger = LogProvider.logger()
                    val notReadyBytes = byteArrayOf()
                    ByteUnmasker.unmask(notReadyBytes, 82)
                    notReadyLogger.info("$logTag ${String(notReadyBytes, Charsets.UTF_8)}$unit ")
                    consumer.accept(ShowResult.NOT_SHOWN)
                } else {
                    EventTracker.track(
                        vm.request.eventId,
                        mapOf(StringCipher.decode(byteArrayOf(), 238) to StringCipher.decode(byteArrayOf(), 74))
                    )
                    // pendingShow is cleared only if it was true. Because compareAndSet is atomic,
                    // a concurrent caller doing the same swap can succeed at most once.
                    vm.pendingShow.compareAndSet(true, false)
                    // The slot carries the request's user id and media extra, and the third launch
                    // argument is passed as false.
                    val slot = AdSlot.Builder(unit)
                    val request = vm.request
                    slot.userId = request.userId
                    slot.mediaExtra = request.mediaExtra
                    // PrimaryAdCallback receives consumer, so this step advances only when that
                    // callback invokes it.
                    RewardAdLauncher.launch(fragmentActivity, slot, false, PrimaryAdCallback(vm, unit, consumer))
                }
            }
        }
        // Step 4 sets bord to 4 and preloads the secondary unit for step 5. It then shows the
        // promo page only when promoContent is non-empty.
        addStep(this, actions) { continuation ->
            viewModel.bord = 4
            val secondaryUnit = viewModel.request.secondaryUnit
            val unit = if (secondaryUnit != null) LinkDecoder.decode(secondaryUnit) else null
            val logger = LogProvider.logger()
            val bytes = byteArrayOf()
            for (i in 22 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (185 xor bytes[0].toInt()).toByte()
            logger.info("${PopupScenesViewModel.TAG} ${String(bytes, Charsets.UTF_8)}$unit")
            if (!unit.isNullOrEmpty()) {
                // Unlike prepare in step 1, preload takes no callback, and this step never waits
                // on it.
                BannerManager.getInstance().preload(unit)
            }
            val promoContent = viewModel.request.promoContent
            // Null and an empty string both count as having no promo.
            val hasPromo = !(promoContent == null || promoContent.length == 0)
            DebugLog.d(TAG, "${o0O0OoOo.oOO0oo0O(byteArrayOf(), 75)}$hasPromo")
            if (!hasPromo) {
                continuation.resume(true)
            } else {
                // Because showAction is true, secondaryView is always shown and imageView hidden,
                // whatever the closable flag. The banner container becomes visible again.
                updateLayout(false, true)
                setAdContainerHidden(this@ScenesFragment, false)
                (binding as NfFragmentScenesBinding).maskView.visibility = View.VISIBLE
                // the scene is resolved before the promo page is built
                viewModel.scene()
                val fragment = PromoFragment()
                fragment.callback = {
                    continuation.resume(true)
                }
                FragmentUtils.replace(
                    childFragmentManager,
                    fragment,
                    (binding as NfFragmentScenesBinding).childContainer.id,
                    o0O0OoOo.oOO0oo0O(byteArrayOf(), 242)
                )
            }
        }
        // Step 5 sets bord to 5 only when a secondary unit string exists. For example, a null
        // secondaryUnit gives hasUnit false, bord stays 4, the step resumes, and onSuccess
        // finishes the activity.
        addStep(this, actions) { continuation ->
            val secondaryUnit = viewModel.request.secondaryUnit
            // This checks the raw encoded value. A non-empty value that decodes to empty is still
            // caught by the isNullOrEmpty check further down.
            val hasUnit = !(secondaryUnit == null || secondaryUnit.length == 0)
            DebugLog.d(TAG, "${o0O0OoOo.oOO0oo0O(byteArrayOf(), 94)}$hasUnit")
            if (!hasUnit) {
                continuation.resume(true)
            } else {
                viewModel.bord = 5
                val vm = viewModel
                val fragmentActivity = requireActivity()
                val consumer = Consumer<ShowResult> {
                    continuation.resume(true)
                }
                val encodedUnit = vm.request.secondaryUnit
                val unit = if (encodedUnit != null) LinkDecoder.decode(encodedUnit) else null
                val logger = LogProvider.logger()
                val logTag = PopupScenesViewModel.TAG
                val bytes = byteArrayOf()
                ByteUnmasker.unmask(bytes, 93)
                logger.info("$logTag ${String(bytes, Charsets.UTF_8)}$unit")
                if (unit.isNullOrEmpty()) {
                    val emptyLogger = LogProvider.logger()
                    val emptyBytes = byteArrayOf()
                    ByteUnmasker.unmask(emptyBytes, 56)
                    emptyLogger.info("$logTag ${String(emptyBytes, Charsets.UTF_8)}")
                    consumer.accept(ShowResult.NOT_SHOWN)
                } else if (!vm.isAdReady(fragmentActivity, unit)) {
                    val notReadyLogger = LogProvider.logger()
                    val notReadyBytes = byteArrayOf()
                    ByteUnmasker.unmask(notReadyBytes, 32)
                    notReadyLogger.info("$logTag ${String(notReadyBytes, Charsets.UTF_8)} $unit ")
                    consumer.accept(ShowResult.NOT_SHOWN)
                } else {
                    val slot = AdSlot.Builder(unit)
                    val request = vm.request
                    slot.userId = request.userId
                    slot.mediaExtra = request.mediaExtra
                    // Unlike step 3, this path neither tracks an event nor touches pendingShow
                    // before launching.
                    RewardAdLauncher.launch(fragmentActivity, slot, false, SecondaryAdCallback(vm, unit, consumer))
                }
            }
        }
        // The chain runs in lifecycleScope, so it is cancelled when the fragment's lifecycle is
        // destroyed.
        scope.launch {
            actions.start()
        }
    }

    /**
     * The views are chosen as follows. A request that is not closable, with showAction false,
     * hides both views. Otherwise showExit shows imageView, and its absence shows secondaryView.
     * For example, closable false with (false, true) shows secondaryView.
     */
    fun updateLayout(showExit: Boolean, showAction: Boolean) {
        if (!viewModel.currentRequest().closable && !showAction) {
            (binding as NfFragmentScenesBinding).secondaryView.isVisible = false
            (binding as NfFragmentScenesBinding).imageView.isVisible = false
        } else {
            if (showExit) {
                (binding as NfFragmentScenesBinding).secondaryView.isVisible = false
                (binding as NfFragmentScenesBinding).imageView.isVisible = true
            } else {
                (binding as NfFragmentScenesBinding).secondaryView.isVisible = true
                (binding as NfFragmentScenesBinding).imageView.isVisible = false
            }
        }
    }

    /**
     * The session state is cleared before the target is launched. An exception from either call is
     * logged and swallowed, and the screen stays open.
     */
    override fun performAction() {
        try {
            SessionState.getInstance().clear()
            viewModel.launchTarget(requireActivity())
        } catch (e: Exception) {
            LogProvider.logger().error(StringCipher.decode(byteArrayOf(), 18))
        }
    }

    /**
     * This requires a parcelable request under argKey and a scene config matching its sceneKey. If
     * either is missing, the activity is finished and the method returns before any listener or
     * banner setup.
     */
    override fun readArguments() {
        val request = arguments?.getParcelable<ParcelableRequest>(argKey)
        val vm = viewModel
        val initialized: Boolean
        if (request != null) {
            vm.request = request
            // A null result here means the request names a scene the repository does not hold.
            // That case is logged and treated like a missing request.
            val scene = SceneRepository.getInstance().findConfig(request.sceneKey)
            if (scene != null) {
                vm.lazyScene = scene
                initialized = true
            } else {
                val logger = LogProvider.logger()
                val bytes = byteArrayOf()
                for (i in 19 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (94 xor bytes[0].toInt()).toByte()
                logger.info("${PopupScenesViewModel.TAG} ${String(bytes, Charsets.UTF_8)}")
                initialized = false
            }
        } else {
            initialized = false
        }
        if (initialized.not()) {
            activity?.finish()
            return
        }
        // Applies the starting layout: a closable request shows secondaryView, and a non-closable
        // one hides both views.
        updateLayout(false, false)

        (binding as NfFragmentScenesBinding).secondaryView.setOnClickListener(SecondaryClickListener(this))
        (binding as NfFragmentScenesBinding).imageView.setOnClickListener(ImageClickListener(this))
        // The loaded and failed banner callbacks are both bound to the view model, and the failed
        // callback also receives the activity.
        val bannerViewModel = viewModel
        val fragmentActivity = requireActivity()
        val container = (binding as NfFragmentScenesBinding).containerView
        val bytes = byteArrayOf()
        for (i in 9 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 115).toByte()
        val unitKey = String(bytes, Charsets.UTF_8)
        BannerManager.getInstance().show(
            unitKey,
            ContainerWrapper.wrap(container),
            fragmentActivity,
            BannerLoadedCallback(bannerViewModel),
            BannerFailedCallback(bannerViewModel, fragmentActivity)
        )
    }

    /**
     * The binding is inflated without attaching it to container, and every other method casts back
     * to this type.
     */
    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val scenesBinding = NfFragmentScenesBinding.inflate(inflater, container, false)
        return scenesBinding
    }

    /**
     * When bord is non-zero, reports the last step index reached, keyed by stepKey. It then
     * decides whether to refresh the scene configs.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val vm = viewModel
        // bord is compared with 0 because step 1 sets it to at least 1, so any step that ran
        // leaves a non-zero value.
        if (vm.bord != 0) {
            val key = vm.stepKey()
            EventTracker.track(
                vm.request.eventId,
                mapOf(
                    key to OutlineHelper.appendDecoded(
                        byteArrayOf(),
                        161,
                        StringBuilder().append(o0O0OoOo.oOO0oo0O(byteArrayOf(), 181)).append(vm.bord)
                    )
                )
            )
        }
        val repository = SceneRepository.getInstance()
        val elapsed = System.currentTimeMillis() - 0L
        // the scene configs are refreshed once more than five minutes have passed
        val expired = elapsed > 300000L
        LogProvider.logger().info(
            StringCipher.decode(byteArrayOf(), 203) + elapsed + StringCipher.decode(byteArrayOf(), 130) + expired
        )
        // Any earlier refresh job is cancelled before a new one is assigned, so a fresh refresh
        // replaces one still in progress.
        if (expired) {
            repository.refreshJob?.cancel()
            // GlobalScope on the IO dispatcher lets the refresh outlive this fragment, whose view
            // is already being destroyed.
            repository.refreshJob = GlobalScope.launch(Dispatchers.IO) {
                repository.refresh()
            }
        }
    }

    /**
     * Dismissal has no effect here; the activity closes only through the chain's outcome handlers
     * and the early finish in readArguments.
     */
    override fun onDismiss() {}

    /**
     * TAG and argKey are built once when the class is loaded, from byte arrays turned into UTF-8
     * strings.
     */
    companion object {
        /**
         * JvmField exposes these as plain static fields with no getters.
         */
        @JvmField
        val TAG: String

        @JvmField
        val argKey: String

        init {
            val tagBytes = byteArrayOf()
            for (i in tagBytes.size - 1 downTo 1) {
                tagBytes[i] = (tagBytes[i].toInt() xor tagBytes[i - 1].toInt()).toByte()
            }
            tagBytes[0] = (120 xor tagBytes[0].toInt()).toByte()
            TAG = String(tagBytes, Charsets.UTF_8)
            val keyBytes = byteArrayOf()
            for (i in keyBytes.size - 1 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            keyBytes[0] = (9 xor keyBytes[0].toInt()).toByte()
            argKey = String(keyBytes, Charsets.UTF_8)
        }

        /**
         * GONE removes the banner container from layout entirely, and VISIBLE restores it. Being
         * static, it is called from the step lambdas with the fragment passed explicitly.
         */
        @JvmStatic
        fun setAdContainerHidden(fragment: ScenesFragment, hidden: Boolean) {
            if (hidden) {
                (fragment.binding as NfFragmentScenesBinding).containerView.visibility = View.GONE
            } else {
                (fragment.binding as NfFragmentScenesBinding).containerView.visibility = View.VISIBLE
            }
        }
    }

}
