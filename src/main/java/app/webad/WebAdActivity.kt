/*
 * Hosts a web draw page and answers its callbacks through the nested AdCallback. onCreate hands
 * this activity and a new listener to AdCallbacks.openWebDraw. The listener logs each call, checks
 * ad entries in ConfigRepository, loads banners through AdLoader and reports outcomes back via
 * adHost.returnAdResult. It also forwards events to EventDispatcher and lays out or clears ad
 * views over the page's WebView, posting that view work to ApiClient's handler instead of doing it
 * inline.
 */
package app.webad

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import app.ads.NativeAdData2
import app.base.ActivityHost
import app.binding.mapper.StringDecoder
import app.bootstrap2.ApiClient
import app.bootstrap2.EventDispatcher
import app.logging.Logs
import app.mediation.function.Consumer
import app.mediation.loader.AdLoader
import app.mediation.loader.ConfigRepository
import app.mediation.function.Attribute
import app.text.builder.TextHelpers
import app.text.decode.TextDecoder
import app.webdraw.AdCallbacks
import app.webview.WebViewIds
import app.h5.core.WebViewClearer as AdDispatcher
import app.h5.core.AdLayoutTask as WebViewAdTask

class WebAdActivity : ActivityHost() {
    override fun onSetup() {
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val adHost = AdCallbacks(this)
        adHost.openWebDraw(this, false, AdCallback(this, adHost))
    }
    /**
     * placement keeps the last value chosen by openMsgAd; container is the view group that closeAd
     * hands to ClearViewRunnable.
     */
    class AdCallback(val activity: NativeAdData2, val adHost: AdCallbacks): AdCallbacks.WebDrawListener {
        var placement: String = ""
        var container: ViewGroup? = null
        /**
         * 广告关闭
         */
        override fun closeAd(label : String?) {
            getAdManager().log("${StringDecoder.decode(byteArrayOf(),58)}${label}]")
            // The field is cleared before the task is posted, so a repeated close passes null and
            // the runnable does nothing.
            val vg = container
            container = null
            ApiClient.getHandler().post(ClearViewRunnable(vg))
        }

        /**
         * 事件代理
         */
        override fun onEvent(eventType : String?, params : MutableMap<String, String>?) {
            val logger = getAdManager()
            val builder = StringBuilder()
            TextHelpers.appendDecoded(byteArrayOf(), 151, builder, eventType)
            logger.log(builder.append(StringDecoder.decode(byteArrayOf(),71)).append(params?.size).append(')').toString())
            // Logging happens before this check, so null or empty types are still recorded but
            // never broadcast. Null params are sent as an empty map.
            if(eventType.isNullOrEmpty()) return
            //全局事件下发
            EventDispatcher.broadcast(eventType, params ?: emptyMap())
        }
        fun getAdManager(): Logs.Logger {
            return Logs.getInstance(TextDecoder.decode(byteArrayOf(),127))
        }

        /**
         * 判断广告是否准备就绪
         */
        override fun onIsAdReady(label : String?) : Boolean{
            getAdManager().log("${TextDecoder.decode(byteArrayOf(),170)}${label}]")
            val cfg = ConfigRepository.getInstance().getAdCount()
            // Ready means the ad count config has an entry for the label. A null label is looked
            // up as an empty string, and a missing config gives false.
            return cfg?.getEntry(label ?: "",0) != null
        }

        /**
         * 绘制页关闭时结束页面
         */
        override fun onDrawClose() {
            getAdManager().log(TextDecoder.decode(byteArrayOf(),206))
            // Closing the draw page ends the whole activity.
            activity?.finish()
        }

        override fun onOpenAd(label : String?) {
            getAdManager().log("${StringDecoder.decode(byteArrayOf(),210)}${label}")
            // These locals shadow the placement field and the label parameter. placement stays
            // empty unless the config holds an entry for the label with a non-null type.
            var placement = ""; var label = label ?: ""
            val cache = ConfigRepository.getInstance().getAdCount()
            cache?.getEntry(label, 0)?.let {
                placement = it.type ?: ""
            }
            // The activity is passed twice, and the outcome arrives later through the consumer
            // rather than as a return value.
            AdLoader.getInstance().loadBanner(label,
                activity, activity, object : Consumer<Attribute> {
                    override fun accept(attribute: Attribute) {
                        val logger = getAdManager()
                        // 解码内联字符串
                        val bs = byteArrayOf()
                        var i1 = 5
                        while (i1 >= 1) {
                            val i = i1 - 1
                            bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
                            i1 = i
                        }
                        bs[0] = (56 xor bs[0].toInt()).toByte()
                        logger.log("${String(bs, Charsets.UTF_8)}${StringDecoder.decode(byteArrayOf(),168)}${attribute}")
                        // Only attribute types with ordinal 6 or 7 are reported, as results 0 and
                        // 1, together with the placement found above. Any other type is logged and
                        // dropped.
                        when (attribute.type.ordinal) {
                            6 -> adHost.returnAdResult(
                                placement,
                                0, label
                            )

                            7 -> adHost.returnAdResult(
                                placement,
                                1, label
                            )
                        }
                    }
                })
        }

        /**
         * 打开站内素材广告
         */
        override fun openMsgAd(
            placement: String?,
            leftTopX: Int,
            leftTopY: Int,
            width: Int,
            height: Int
        ) {
            val logger = getAdManager()
            val builder = StringBuilder()
            TextHelpers.appendDecoded(byteArrayOf(), 218, builder, placement)
            TextHelpers.appendValue(byteArrayOf(), 67, builder, leftTopX)
            TextHelpers.appendNumber(byteArrayOf(-42, -10), 250, builder, leftTopY)
            TextHelpers.appendNumber(byteArrayOf(), 154, builder, width)
            logger.log(builder.append(TextDecoder.decode(byteArrayOf(),185)).append(height).append(')').toString())
            // 支持动态 placement；空值回退到默认值
            val finalPlacement = if (placement.isNullOrEmpty()) {
                // 解码内联字符串
                val bs = byteArrayOf()
                for (i6 in bs.size - 1 downTo 1) {
                    bs[i6] = (bs[i6].toInt() xor bs[i6 - 1].toInt()).toByte()
                }
                bs[0] = (115 xor bs[0].toInt()).toByte()
                String(bs, Charsets.UTF_8)
            } else placement
            // A null or empty placement falls back to the decoded default. The result is stored
            // before any view lookup, so it is kept even when no WebView is found.
            this.placement = finalPlacement
            val activity = activity
            if (activity != null) {
                val decor: ViewGroup = activity.findViewById<FrameLayout>(WebViewIds.webViewContainer)
                var target: View? = null
                val max = decor.childCount - 1
                if (max >=0)
                    // Only the first WebView child of the container is used. With no children or
                    // no WebView, nothing is posted.
                    for (ifi0 in 0..max) {
                        val childAt: View = decor.getChildAt(ifi0)
                        if (childAt is WebView) {
                            target = childAt
                            break
                        }
                    }
                if (target != null) {
                    val lastView = target as WebView

                    // A top-left of exactly (0, 0) posts a WebViewClearer task for the WebView;
                    // any other position, such as (0, 120), posts an AdLayoutTask.
                    if (0 == leftTopY && 0 == leftTopX) {
                        getAdManager().logInfo(TextDecoder.decode(byteArrayOf(),41))
                        ApiClient.getHandler().post(AdDispatcher(lastView))
                    } else {
                        val context = lastView.getContext()
                        // y is passed before x here. Width and height are logged but not passed
                        // on.
                        ApiClient.getHandler()
                            .post(WebViewAdTask(this, context, lastView, leftTopY, leftTopX))
                    }
                }
            }
        }

    }
}
