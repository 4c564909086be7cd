/*
 * Shows an ad for one named position, using a lazily built element tied to the task and attribute.
 * When started, it either inflates and attaches a native view itself or passes the request to a
 * second ad manager. Both paths register the element in the manager's callback map under a
 * strategy name, and close clears that entry and releases the element. Transitions that carry a
 * content type are passed to the consumer, tagged with the task and key. doStart returns false
 * when the placement or host is missing, the host does not match, or inflation fails.
 */
package app.ad.manager

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.appcompat.app.nat.vm.ANat
import app.media.model2.ValueConsumer
import app.device.util.LogHelper as AdLogger
import ui.overlay.contract.OverlayHost as AdScene
import data.model.TaggedValue
import app.state.entry.Attribute
import app.state.entry.Task
import app.config.helper.ConfigHelper
import app.ads.mediation.core.load.element.BaseElement
import app.ads.mediation.core.load.element.ElementImpl
import ads.banner.view.Direction
import ads.banner.view.NativeAdViewHolder
import core.util.lang.delegate.support.lazy.LazyHelper.createLazy
import app.device.util.LogHelper.logDebug
import ad.core.AdError2
import ad.core.AdManager2
import ad.core.AdManager3
import app.text.codec.string.decode.StringDecoder
import lib.text.codec.cipher.TextDecoder
import java.lang.ref.SoftReference
import java.util.Objects

class AdOpener(
    val viewModel: Task,
    val stateHolder: Attribute,
    val animView: ValueConsumer<TaggedValue<Task>>
): BaseLifecycleComponent(viewModel.handler) {

    val logTag = "${StringDecoder.decode(byteArrayOf(), 21)}${stateHolder.name}]"

    /**
     * Built on the first read of holder, so the element exists only once close, start or
     * activation touch it; ValueBinder is given this opener.
     */
    private val adHolder by createLazy {
        ElementImpl(
            viewModel,
            stateHolder,
            ValueBinder(this)
        )
    }
    override fun close() {
        super.close()
        val listener = AdManager3.getAdManager()
        val position = stateHolder.name

        // The entry is cleared under the same strategy name used when opening, which drops this
        // element from the callback map; a null or empty name skips the put.
        val currentStrategyName = ANat.getStrategyName(position)
        if (!TextUtils.isEmpty(currentStrategyName)) {
            listener.adCallbacks.put(currentStrategyName, null)
        }

        holder.release()
    }

    override fun transitionTo(state: Direction, key: String) {
        super.transitionTo(state, key)

        // Transitions with no content type are ignored and never reach the consumer.
        val view = state.contentType ?: return
        animView.accept(TaggedValue(viewModel, view, key))
    }

    override fun doStart(): Boolean {
        AdLogger.log(logTag, TextDecoder.decode(byteArrayOf(), 5))

        val placement: NativeAdViewHolder = holder.owner ?: run {
            AdLogger.log(logTag, TextDecoder.decode(byteArrayOf(), 217))
            return false
        }

        val adSceneView: AdScene = adContainer.host ?: run {
            AdLogger.log(logTag, TextDecoder.decode(byteArrayOf(), 144))
            return false
        }
        // The host must match this opener's toString identity; if it belongs to another opener,
        // start is refused.
        if (!adSceneView.matchesTarget(toString())) {
            AdLogger.log(logTag, TextDecoder.decode(byteArrayOf(), 151))
            return false
        }
        // A destroyed element throws instead of returning false, so the caller sees an error
        // rather than a quiet skip.
        if (holder.destroyed.get()) {
            throw Exception(StringDecoder.decode(byteArrayOf(), 197))
        }

        val pageName = stateHolder.name
        val parent = adContainer
        val primary = primaryStyle
        val secondary = secondaryStyle
        val element = holder
        val isSdkEnable = ConfigHelper.isSdkEnabled(placement.adRequest.agent)
        val placementTag = placement.tag
        val logTag: String = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 115)).append(isSdkEnable).append(StringDecoder.decode(byteArrayOf(), 67)).append(pageName).toString()
        AdLogger.log(placementTag, logTag)
        if (isSdkEnable) {
            val listener = AdManager3.getAdManager()
            val param = placement.adRequest
            Objects.requireNonNull(listener)
            if (param != null) {
                listener.adCallbacks[param.strategyName] = element
            }
            // The soft reference lets the inflated view be reused; if it was never set or has been
            // cleared, the view is inflated again and cached anew.
            var toShow: View? = placement.cachedView?.get()
            try {
                if (null == toShow) {
                    toShow = placement.inflate(pageName, parent, primary, secondary, element)
                    placement.cachedView = SoftReference(toShow)
                }
                // A reused view may still sit in an earlier container, so it is detached first and
                // can then be added here.
                val viewParent: ViewParent? = toShow!!.parent
                if(viewParent is ViewGroup) viewParent.removeView(toShow)
                parent.addADView(toShow, placement.getType())
            } catch (e: Exception) {
                e.printStackTrace()
                element.onFailed()
                return false
            }
        } else {
            val listener = AdManager3.getAdManager()
            val adParam = placement.adRequest
            Objects.requireNonNull(listener);
            val currentStrategyName = ANat.getStrategyName(pageName)
            logDebug("ad-manager", "openAD   strategyName = $currentStrategyName")
            logDebug("ad-manager", "openAD   listener = $element")
            if (!TextUtils.isEmpty(currentStrategyName)) {
                if (adParam != null) {
                    listener.adCallbacks[adParam.strategyName] = element
                    // For a name such as "splash_home" this gives "splash"; a name without an
                    // underscore is used whole.
                    val openType = currentStrategyName!!.substringBefore("_")
                    logDebug("ad-manager", "openAD   openType = $openType")
                    adParam.putExtra(
                        "openType",
                        openType
                    )
                    // Only openType is set before requestLoad; strategyType and positionName are
                    // added afterwards, just before openAd.
                    adParam.requestLoad()
                    adParam.putExtra("strategyType", openType)
                    adParam.putExtra("positionName", pageName!!)
                    AdManager2.getManager().openAd(adParam, parent)
                    return true
                } else {
                    // A missing request is sent to the element's onError, yet true is returned, so
                    // the start still counts as handled.
                    element.onError(AdError2("-1", "adParam is null", "", ""))
                    return true
                }
            }
            // Reached when no strategy name exists for this position; it is also reported through
            // onError and returns true.
            element.onError(AdError2("-1", "no this position", "", ""))
            return true
        }
        return true
    }

    override fun onStartImpl() {
        AdLogger.log(logTag, TextDecoder.decode(byteArrayOf(), 223))
        // Activation goes through holder, which creates the lazy element if needed.
        holder.activate()
    }

    override val holder: BaseElement
        get() = adHolder
}
