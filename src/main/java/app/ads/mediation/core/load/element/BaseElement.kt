/*
 * Base for ad elements that bind a Task and an Attribute to a NativeAdViewHolder. attach copies
 * the holder's request agent and eCPM into the task, and copies the task's params into the request
 * as extras. Callbacks from AdManager3 and from the view become dispatch calls carrying a
 * Direction, and dispatch passes each one to complete. release marks the element destroyed,
 * detaches it and releases its holder.
 */
package app.ads.mediation.core.load.element

import app.ads.common.sdk.internal.AdsCore
import app.state.entry.Attribute
import app.state.entry.Task
import app.config.helper.parseConfigType
import app.ads.mediation.core.load.lifecycle.Disposable
import ads.banner.view.Direction
import ads.banner.view.NativeAdViewHolder
import app.util.outline.strings.ByteDecoder
import app.util.text.codec.strings.StringDecoder
import guard.runtime.text.codec.TextDecoder
import ad.core.AdError2
import ad.core.AdManager3
import ad.core.AdParam
import android.view.View
import app.events.handler.ClickActionItem
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseElement(
    open val context: Task,
    open val holder: Attribute
) : Disposable(holder.name), Element2, AdManager3.AdCallback, ClickActionItem {
    /**
     * Set by attach before its null check, so attach(null) clears it; release and logEvent both go
     * through it.
     */
    var owner: NativeAdViewHolder? = null

    /** Set once the element is released; its ad is then not shown. */
    val destroyed = AtomicBoolean(false)

    /**
     * The flag is set before detaching, and subclasses call this first, then do their own cleanup.
     */
    open fun release() {
        destroyed.set(true)
        detach()
        owner?.release()
    }

    override fun getState(): Attribute {
        return holder
    }


    /**
     * Every ad callback below funnels through here, so overriding it changes the whole event path.
     */
    override fun dispatch(direction: Direction, message: String) {
        this.complete(direction, message)
    }

    /**
     * A null holder only clears owner and returns with no detach. Otherwise the element detaches
     * and, if the holder has a request, policy takes the parsed agent and priority takes the eCPM.
     * Each task param then becomes a request extra, so params {a=1} lead to putExtra("a", 1).
     */
    override fun attach(holder: NativeAdViewHolder?) {
        AdsCore.info(
            StringDecoder.decode(byteArrayOf(), 62),
            TextDecoder.decode(byteArrayOf(), 126) + holder?.slotIndex
        )
        this.owner = holder
        if (holder == null) return
        this.detach()
        val request = holder.adRequest
        val task = context
        if (request != null) {
            task.policy = parseConfigType(request.getAgent())
            task.priority = request.getEcpm()
            val params = task.params
            if (params != null) {
                for (entry in params.entries) {
                    request.putExtra(entry.key, entry.value)
                }
            }
        }
    }

    /**
     * Logs under stateHolder and then completes with OTHER, after the superclass's own animation
     * step.
     */
    override fun animView() {
        super.animView()
        val message = TextDecoder.decode(byteArrayOf(), 192)
        AdsCore.info(
            stateHolder,
            ByteDecoder.finishDecoded(
                byteArrayOf(), 165,
                StringBuilder().append(TextDecoder.decode(byteArrayOf(), 45)).append(this.getLabel())
            )
        )
        this.complete(Direction.OTHER, message)
    }

    // The shown ad's events, from the platform (AdManager3 looks the element up by strategy name) or its view
    override fun onAdShown(adData: AdParam?) = dispatch(Direction.LOADED, "")

    // A click reaches the platform's ad through AdParam.onAdClicked, which reports it back here; no state carries it on
    override fun onClicked(adData: AdParam?) {}

    /**
     * A view click reaches the platform's ad only when an owner with a request is attached;
     * otherwise nothing happens.
     */
    override fun logEvent(view: View?) {
        owner?.adRequest?.onAdClicked()
    }

    override fun onAdClosed(adData: AdParam?) = dispatch(Direction.DONE, "")

    /**
     * Errors map to FAILED; the message is the error's JSON, or empty when the error is null.
     */
    override fun onAdError(adData: AdParam?, error: AdError2?) = onError(error)

    override fun onAdLoaded(adData: AdParam?) {}

    /**
     * A failure with no details, reported as FAILED with an empty message.
     */
    fun onFailed() = dispatch(Direction.FAILED, "")

    fun onError(error: AdError2?) = dispatch(Direction.FAILED, error?.toJson() ?: "")

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 229)
        }
    }
}
