/*
 * Shows up to four interstitial ads one after another, driven by a PlaqueConfig passed through the
 * fragment arguments, and then closes the host and reports how many ads were shown. newInstance
 * stores the config and a count callback. onActivityCreated binds the config to the view model and
 * queues four steps on one StepChain. Each step either skips through checkAdReady or shows an ad
 * whose AdStatusCallback resumes the step's continuation when the ad closes or fails. When the
 * chain finishes, closeWithResult hands the shared showCount to the callback and closes the
 * activity.
 */
package com.tz.gg.zz.ul.style.plaque

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.pipe.kl.KL
import core.base.kit.stat.event.keys.AdEvents
import core.base.kit.ui.frame.fragment.BaseBindingFragment
import core.base.kit.ui.frame.fragment.ClosableHost
import core.base.kit.ui.frame.fragment.step.addStep
import core.base.kit.ui.frame.task.StepChain
import app.common.log.LogSinkFactory as Logs
import core.biz.feature.common.crypto.AdIdCipher
import core.biz.feature.common.state.store.UserState
import app.service.ServiceRegistry as ServiceLocator
import core.biz.feature.style.plaque.page.data.PlaqueConfig
import core.biz.feature.style.plaque.page.vm.PlaqueViewModel
import core.biz.feature.style.plaque.page.vm.PlaqueViewModelFactory
import core.biz.feature.style.view.databinding.FragmentPlaqueBinding
import app.media.model2.ValueConsumer as NumberUtils
import core.sdk.common.track.current.AdTracker
import core.sdk.platform.ad.loader.AdLoader
import core.text.codec.impl.bytes.ByteStringDecoder
import core.text.codec.impl.bytes.DecryptHelper
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.launch

internal class AdPFragment : BaseBindingFragment<FragmentPlaqueBinding>() {
    /**
     * Scoped to the activity rather than the fragment, so any other code that asks the same
     * activity's provider gets this same view model and its step state.
     */
    private val viewModel: PlaqueViewModel by lazy {
        ViewModelProvider(requireActivity(), PlaqueViewModelFactory()).get(PlaqueViewModel::class.java)
    }

    /**
     * Set only by newInstance. If the fragment is built another way, or recreated by the system
     * with its no-arg constructor, this stays null and the final count is not delivered.
     */
    private var countCallback: NumberUtils<Int>? = null

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentPlaqueBinding {
        return FragmentPlaqueBinding.inflate(inflater, group, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Raised once per SHOW_SUCCESS in AdStatusCallback and read once in closeWithResult. It starts
     * at 0, so closing before any ad shows reports 0.
     */
    private val showCount = AtomicInteger()

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // Read with the same decoded key that newInstance writes under. A missing config closes
        // the fragment at once without building any steps.
        val adRequest = arguments?.getParcelable<PlaqueConfig>(DecryptHelper.decode(
            byteArrayOf(), 38
        ))
        if (null == adRequest) {
            //关闭
            closeWithResult()
            return
        }
        //绑定信息
        viewModel.bind(adRequest)
        val scope = fragmentScope()
        // setOnFinish is the normal way closeWithResult is reached once a config exists: it runs
        // after the last queued step has resumed its continuation.
        val exhanger = StepChain.create().also {
            it.setOnFinish { closeWithResult() }
            it.setStepMode(it.stepMode())
        }

        // In step one, when checkAdReady returns false it has already resumed the continuation, so
        // returning is enough to move on. setStep(2) runs on both the skip path and the show path.
        addStep(
            this,
            exhanger
        ) { continuation ->
            if (!checkAdReady(1, continuation)) {
                viewModel.setStep(2)
                return@addStep
            }
            //显示插屏
            viewModel.report(AdEvents.firstAdStart())
            val adId = adRequest.firstAdId()
            // A null id and a failed decode both end as an empty string, so Request2 always
            // receives a non-null id.
            val decrypt = if (null == adId) "" else AdIdCipher.decode(
                adId
            ) ?: ""
            // Only the first step passes the id to AdTracker. The later steps leave it at the
            // first step's value.
            AdTracker.instance()
                .setAdId(decrypt)
            // The continuation is not resumed here. AdStatusCallback resumes it later, so the
            // chain waits until this ad closes or errors.
            AdLoader.show(
                requireContext(), AdActivity.Request2(decrypt).also {
                    it.visible = false
                    it.source = adRequest.message()
                    it.tag = adRequest.label()
                }, true, AdStatusCallback(
                    DecryptHelper.decode(byteArrayOf(), 81),
                    continuation
                )
            )
            viewModel.setStep(2)
        }

        addStep(
            this,
            exhanger
        ) { continuation ->
            //显示插屏
            viewModel.setStep(3)
            if (!checkAdReady(2, continuation)) {
                return@addStep
            }
            viewModel.report(AdEvents.secondAdStart())
            val adId = adRequest.secondAdId()
            val decrypt = if (null == adId) "" else AdIdCipher.decode(
                adId
            ) ?: ""

            AdLoader.show(
                requireContext(), AdActivity.Request2(decrypt).also {
                    it.visible = false
                    it.source = adRequest.message()
                    it.tag = adRequest.label()
                }, true, AdStatusCallback(
                    DecryptHelper.decode(byteArrayOf(), 82),
                    continuation
                )
            )
        }

        addStep(
            this,
            exhanger
        ) { continuation ->
            //显示插屏
            viewModel.setStep(4)
            if (!checkAdReady(3, continuation)) {
                return@addStep
            }
            viewModel.report(AdEvents.thirdAdStart())
            val adId = adRequest.thirdAdId()
            val decrypt = if (null == adId) "" else AdIdCipher.decode(
                adId
            ) ?: ""

            AdLoader.show(
                requireContext(), AdActivity.Request2(decrypt).also {
                    it.visible = false
                    it.source = adRequest.message()
                    it.tag = adRequest.label()
                }, true, AdStatusCallback(
                    DecryptHelper.decode(byteArrayOf(), 239),
                    continuation
                )
            )
        }

        // The last step sets no view-model step; after it resumes, the chain finishes and closes
        // the fragment.
        addStep(this, exhanger) { continuation ->
            //显示插屏
            if (!checkAdReady(4, continuation)) {
                return@addStep
            }
            viewModel.report(AdEvents.fourthAdStart())
            val adId = adRequest.fourthAdId()
            val decrypt = if (null == adId) "" else AdIdCipher.decode(
                adId
            ) ?: ""

            AdLoader.show(
                requireContext(), AdActivity.Request2(decrypt).also {
                    it.visible = false
                    it.source = adRequest.message()
                    it.tag = adRequest.label()
                }, true, AdStatusCallback(
                    ByteStringDecoder.decode(byteArrayOf(), 182),
                    continuation
                )
            )
        }
        // run is launched in the fragment's scope, so onActivityCreated returns without waiting
        // for any ad.
        scope.launch { exhanger.run() }
    }

    private fun logger() = Logs.create(DecryptHelper.decode(byteArrayOf(), 89))

    /**
     * The adId field holds a decoded label, used for logging and for choosing which shown event to
     * report; it is not the id given to Request2.
     */
    private inner class AdStatusCallback(private val adId: String, private val continuation: Continuation<Boolean>) :
        NumberUtils<AdStatus> {

        override fun accept(status: AdStatus) {
            logger().info(ByteStringDecoder.decode(byteArrayOf(), 124) + adId + DecryptHelper.decode(byteArrayOf(), 189) + status)
            when (status) {
                // Resuming with true ends the current step. A Kotlin Continuation may be resumed
                // only once, so a second CLOSE or ERROR on the same callback would throw.
                AdStatus.CLOSE, AdStatus.ERROR -> {
                    continuation.resume(true)
                }
                AdStatus.SHOW_SUCCESS -> {
                    // The count rises before the label match, so a show whose label matches no
                    // branch is still counted.
                    showCount.incrementAndGet()
                    when (adId) {
                        DecryptHelper.decode(
                            byteArrayOf(), 134
                        ) -> {
                            viewModel.report(AdEvents.firstAdShown())
                        }
                        ByteStringDecoder.decode(
                            byteArrayOf(), 18
                        ) -> {
                            viewModel.report(AdEvents.secondAdShown())
                        }
                        ByteStringDecoder.decode(
                            byteArrayOf(), 68
                        ) -> {
                            viewModel.report(AdEvents.thirdAdShown())
                        }
                        ByteStringDecoder.decode(
                            byteArrayOf(), 47
                        ) -> {
                            viewModel.report(AdEvents.fourthAdShown())
                        }
                    }
                }
                else -> {
                    //继续等待
                }
            }
        }
    }

    /**
     * 检查是否展示广告
     */
    private fun checkAdReady(index: Int, continuation: Continuation<Boolean>): Boolean {
        logger().debug(DecryptHelper.decode(
            byteArrayOf(), 195
        ) + index)
        // A disabled index resumes the continuation with true so the chain keeps going, and
        // returns false so the caller skips showing. For example, if index 3 is disabled, the
        // third ad is skipped and the fourth step runs next.
        return if (!viewModel.isStepEnabled(index)) {
            logger().warn(ByteStringDecoder.decode(
                byteArrayOf(), 203
            ) + index)
            continuation.resume(true)
            false
        } else {
            true
        }
    }

    private fun closeWithResult() {
        //计算是否展示了广告
        val showCount = this.showCount.get()
        logger().debug(DecryptHelper.decode(byteArrayOf(), 8) + showCount)
        // The count is delivered before the activity closes. For example, if the first and third
        // ads showed, the callback gets 2.
        countCallback?.accept(showCount)
        (activity as? ClosableHost)?.close() ?: activity?.finish()
        // The ad-shown flag is cleared unless the service is found and shouldReset returns false:
        // a missing service gives null, and null != false is true.
        if ((ServiceLocator.find(ByteStringDecoder.decode(byteArrayOf(), 4)) as KL?)
                ?.shouldReset() != false
        ) {
            UserState.get().setAdShown(false)
        }
    }

    companion object {
        /**
         * The config travels in the arguments Bundle, while the callback is only a field on this
         * instance.
         */
        fun newInstance(adRequest: PlaqueConfig, countCallback: NumberUtils<Int>) = AdPFragment().also {
            it.arguments = Bundle().also {
                it.putParcelable(
                    ByteStringDecoder.decode(
                        byteArrayOf(),
                        129
                    ), adRequest
                )
            }
            it.countCallback = countCallback
        }
    }
}
