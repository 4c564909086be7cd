/*
 * Shows a full-screen activity that loads one banner ad into binding.adFrame and reports its
 * outcome to a caller's callback. Callers go through startActivity, which parks the request and
 * callback in companion-level soft references that setupWindow, loadAd and onDestroy read back.
 * AdManager's results are routed to onAdResult, which forwards each one, hides the placeholder
 * once the ad is shown and finishes on close or error. onDestroy sends a final ERROR result if the
 * callback is still held, then clears both references.
 */
package com.vellafen.api.biz.ad

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.vellafen.api.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import common.api.core.ad.logging.log
import common.api.core.ad.manager.AdManager
import common.api.core.ad.manager.result.AdResult
import common.api.core.ad.manager.result.data.AdData
import common.api.core.ad.manager.view.AdViewCallback
import common.api.core.callback.AdCallback
import common.api.core.databinding.AdRenderBannerNativeBinding
import common.api.core.mvvm.AdPresenter
import common.api.core.mvvm.base.BaseActivity
import common.api.core.util.AdLog
import common.api.core.util.FullScreenHelper
import common.strings.codec.runtime.decoder.ByteStringDecoder
import common.strings.codec.runtime.decoder.StringDecoder
import java.lang.ref.SoftReference
import ooOOOoo0.oo000OOO.o0OOO0OO.oo000O0O

class AdActivity : BaseActivity<AdRenderBannerNativeBinding, AdPresenter>() {

    /**
     * Set on the first onResume; any later resume finishes the activity, so coming back to it
     * after it was paused closes it.
     */
    private var resumed = false


    override fun setupWindow() {
        FullScreenHelper.setup(window)
        actionBar?.hide()
        supportActionBar?.hide()

        // The request is null if the soft reference was cleared or nothing was stored; the
        // placeholder then stays visible.
        val request = requestRef?.get()
        if (request != null && !request.enabled) {
            binding.placeholderView.visibility = View.GONE
        }
    }

    override fun createPresenter(): AdPresenter {
        return ViewModelProvider(this).get(AdPresenter::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.api_activity_ad
    }


    override fun onViewReady() {}


    /**
     * Needs a live request with a non-empty adId. The first lambda fills the ad data before
     * display, and the second forwards each result. Otherwise it logs the request and id and
     * finishes without loading.
     */
    private fun loadAd() {
        val request = requestRef?.get()
        val adId = request?.adId
        if (request != null && !adId.isNullOrEmpty()) {
            AdManager.instance.loadBanner(
                adId,
                AdViewCallback(binding.adFrame),
                this,
                { AdActivity.prepareAd(request, it) },
                { onAdResult(this, request, it) }
            )
            return
        }
        AdLog.log(
            ByteStringDecoder.decode(byteArrayOf(), 134),
            StringDecoder.decode(byteArrayOf(), 228) + request + ByteStringDecoder.decode(byteArrayOf(), 68) + adId + StringDecoder.decode(byteArrayOf(), 42)
        )
        finish()
    }

    override fun initData(savedInstanceState: Bundle?) {
        loadAd()
    }

    /**
     * The ERROR message depends on adShown, so the caller can tell whether the ad had been shown.
     * It is sent only while callbackRef is set; onAdResult clears it on CLOSE or ERROR, so that
     * path delivers no second terminal result.
     */
    override fun onDestroy() {
        super.onDestroy()
        val request = requestRef?.get()
        val callback = callbackRef?.get()
        if (request != null && callback != null) {
            callback.accept(
                AdResult(
                    AdData(request.adId),
                    AdStatus.ERROR,
                    if (request.adShown) StringDecoder.decode(byteArrayOf(), 119) else StringDecoder.decode(byteArrayOf(), 173)
                )
            )
        }
        requestRef = null
        callbackRef = null
    }

    /**
     * Reuses initData, so a launch into the existing instance loads the banner again with whatever
     * request is now stored.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        initData(null)
    }

    override fun onResume() {
        super.onResume()
        if (resumed) {
            finish()
        }
        resumed = true
    }

    /**
     * Equality and hash use only adId, so two requests with the same id are equal whatever their
     * texts or flags.
     */
    class AdRequest(val adId: String) {
        var message: String? = null
        var label: String? = null
        var enabled = true
        var adShown = false

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AdRequest) return false
            if (adId != other.adId) return false
            return true
        }

        override fun hashCode(): Int {
            return adId.hashCode()
        }

        override fun toString(): String {
            return ByteStringDecoder.decode(byteArrayOf(), 111) + adId + ")"
        }

    }

    companion object {
        /**
         * Soft references let the garbage collector drop the request or callback under memory
         * pressure, so every reader handles null.
         */
        private var requestRef: SoftReference<AdRequest>? = null
        private var callbackRef: SoftReference<AdCallback<AdResult<AdData>>?>? = null

        init {
            ByteStringDecoder.decode(byteArrayOf(), 36)
        }

        fun startActivity(
            context: Context,
            request: AdRequest,
            callback: AdCallback<AdResult<AdData>>?
        ) {
            requestRef = SoftReference(request)
            // A null callback leaves any earlier callbackRef in place.
            if (null != callback) {
                callbackRef = SoftReference(callback)
            }
            val intent = Intent(context, AdActivity::class.java)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK;
            // from an Activity it joins the caller's task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        private fun onAdResult(activity: AdActivity, request: AdRequest, result: AdResult<AdData>) {
            AdLog.log(
                ByteStringDecoder.decode(byteArrayOf(), 237),
                ByteStringDecoder.decode(byteArrayOf(), 98) + result
            )
            // Results that arrive once the activity is finishing or destroyed are dropped,
            // including the forward to the callback.
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }
            callbackRef?.get()?.accept(result)
            // Statuses other than these three are only forwarded.
            when (result.status) {
                AdStatus.SHOW_SUCCESS -> {
                    activity.binding.placeholderView.visibility = View.GONE
                    request.adShown = true
                }
                AdStatus.CLOSE, AdStatus.ERROR -> {
                    callbackRef = null
                    activity.finish()
                }
                else -> {
                }
            }
        }

        /**
         * Sets an option object on the ad data, and calls setTexts only when both message and
         * label are non-empty; if either is missing, no texts are set.
         */
        private fun prepareAd(request: AdRequest, task: AdData) {
            task.setOption(oo000O0O())
            val message = request.message;
            val label = request.label;
            if (!message.isNullOrEmpty() && !label.isNullOrEmpty()) {
                task.setTexts(message, label);
            }
        }
    }
}
