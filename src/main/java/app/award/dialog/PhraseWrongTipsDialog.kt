/*
 * Top-anchored dialog that, once its activity is created, hides the close button, starts a
 * countdown, broadcasts an event and shows an ad in adContainer. Each countdown tick goes to
 * CountdownTickView, created with 4L. The countdown subscription lives in countdownDisposable,
 * which onDestroyView clears and nulls, so a recreated view gets a fresh one. Both the close and
 * confirm buttons broadcast an event, set result -2 and dismiss. StateChangeHandler broadcasts
 * only when the ad is presented.
 */
package app.award.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ads.AdState
import ads.overlay.presenter.AdPresenter
import app.award.databinding.PhraseWrongTipsBinding
import app.bootstrap2.EventDispatcher
import app.util.StringLookup
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

class PhraseWrongTipsDialog : BaseBindingDialog<PhraseWrongTipsBinding>() {

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?) =
        PhraseWrongTipsBinding.inflate(inflater, group, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val closeBtn = binding.closeButton
        closeBtn.setVisibility(View.GONE)
        // The container is created lazily because onDestroyView sets it back to null.
        if (countdownDisposable == null) countdownDisposable = CompositeDisposable()
        // interval(0, 1, SECONDS).take(4) emits 0, 1, 2, 3: the first at once and the last after 3
        // seconds, then completes. Timing runs on io, and ticks are delivered on the main thread.
        countdownDisposable?.add(
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = CountdownTickView(this, 4L))
        )
        EventDispatcher.broadcast(
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 71),
            mapOf(o0O0OoOo.oOO0oo0O(byteArrayOf(), 107) to StringLookup.decode(byteArrayOf(), 232))
        )
        // The dialog itself is passed as the lifecycle for the ad.
        AdPresenter.showAd(
            unitId = o0O0OoOo.oOO0oo0O(byteArrayOf(), 125),
            root = binding.adContainer,
            lifecycle = this,
            resultConsumer = StateChangeHandler
        )
        closeBtn.setOnClickListener {
            EventDispatcher.broadcast(
                o0O0OoOo.oOO0oo0O(byteArrayOf(), 190),
                mapOf(o0O0OoOo.oOO0oo0O(byteArrayOf(), 99) to o0O0OoOo.oOO0oo0O(byteArrayOf(), 96))
            )
            // Close and confirm both set -2, so callers cannot tell them apart by result.
            setResult(-2)
            dismissAllowingStateLoss()
        }
        binding.confirmButton.setOnClickListener {
            EventDispatcher.broadcast(
                o0O0OoOo.oOO0oo0O(byteArrayOf(), 129),
                mapOf(o0O0OoOo.oOO0oo0O(byteArrayOf(), 10) to o0O0OoOo.oOO0oo0O(byteArrayOf(), 66))
            )
            setResult(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing disposes the countdown, so no tick reaches a destroyed view.
        countdownDisposable?.clear()
        countdownDisposable = null
    }

    override fun onStart() {
        super.onStart()
        // Gravity is set in onStart, when the window exists. A null dialog or window skips it.
        dialog?.window?.run {
            attributes?.gravity = Gravity.TOP
        }
    }

    override fun onDestroyBinding() {}

    /**
     * A stateless singleton that ignores every state except PRESENTED.
     */
    private object StateChangeHandler : (AdState) -> Unit {
        override fun invoke(state: AdState) {
            when (state) {
                AdState.PRESENTED ->
                    EventDispatcher.broadcast(
                        o0O0OoOo.oOO0oo0O(byteArrayOf(), 149),
                        mapOf(o0O0OoOo.oOO0oo0O(byteArrayOf(), 142) to o0O0OoOo.oOO0oo0O(byteArrayOf(), 127))
                    )
                else -> {}
            }
        }
    }

    var countdownDisposable: CompositeDisposable? = null

    companion object {
        /**
         * Runs once, when the companion is first initialized. The decoded value is discarded.
         */
        init {
            StringLookup.decode(byteArrayOf(), 219)
        }
    }
}
