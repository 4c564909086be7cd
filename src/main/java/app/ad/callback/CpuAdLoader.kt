/*
 * Turns Baidu Native CPU feed results into a list of SessionInfo items and logs the SDK's feed,
 * landing-page, video and status callbacks. The SDK calls either onAdError or onAdLoaded on
 * CpuFeedListener. A shared AtomicBoolean lets only the first of them send a Response2 to the
 * consumer. CpuNativeStatusHandler wraps one produced item and only logs, except that one
 * performance notification is forwarded to a LifecycleListener. That listener is looked up by
 * userId through the SessionManager singleton, and the lookup waits until the first time it is
 * needed.
 */
package app.ad.callback

import android.content.Context

import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

import app.toolkit.core.delegate.support.factory.AdLog
import app.media.model2.ValueConsumer
import app.media.model2.Response2
import app.share.model.AuthPair
import app.share.model.SessionInfo
import app.share.model.LifecycleListener
import app.session.state.SessionTag
import app.session.state.SessionManager
import app.logging.LogRouter
import app.ad.core.feed.track.event.payload.AdEvent
import app.common.text.codec.table.StringDecoder
import app.common.bytes.codec.ByteDecoder
import lib.strings.codec.table.ByteStrings

/**
 * 百度信息流内容联盟（Native CPU）回调。
 * 将百度返回的信息流数据模型（IBasicCPUData）转换为应用内的统一 [SessionInfo]，
 * 并记录曝光/点击/生命周期事件。
 */
object CpuAdLoader {
    init {
        ByteStrings.decode(byteArrayOf(), 110)
    }

    /**
     * One instance serves one request, and its consumer gets one Response2 at most. The code is 0
     * on success, 1 for an empty SDK list, or the SDK's own error code.
     */
    class CpuFeedListener(
        private val authPair: AuthPair,
        private val callback: ValueConsumer<Response2<List<SessionInfo>>>
    ) : NativeCPUManager.CPUAdListener {
        // 保证结果只回调一次
        private val delivered = AtomicBoolean(false)

        /**
         * Always logs the SDK message and code, but reports them only if nothing has been
         * delivered yet.
         */
        override fun onAdError(s: String?, i: Int) {
            LogRouter.info(
                SessionTag.CPU,
                ByteStrings.decode(byteArrayOf(), 188),
                StringDecoder.decode(byteArrayOf(), 65) + s + ByteStrings.decode(byteArrayOf(), 41) + i
            )
            if (delivered.compareAndSet(false, true)) {
                // A null SDK message is replaced by a fixed fallback text, so the Response2
                // message is never null.
                val message = s ?: ByteStrings.decode(byteArrayOf(), 129)
                callback.accept(Response2(i, message))
            }
        }

        override fun onAdLoaded(list: MutableList<IBasicCPUData>) {
            if (delivered.compareAndSet(false, true)) {
                // An empty list is reported with code 1 and no data. The flag stays set, so a
                // later onAdError for this request is only logged.
                if (list.isEmpty()) {
                    callback.accept(Response2(1, ByteStrings.decode(byteArrayOf(), 186)))
                    return
                }

                val sessionInfoList = ArrayList<SessionInfo>()
                if (list.isNotEmpty()) {
                    for (data in list) {
                        LogRouter.info(
                            SessionTag.CPU,
                            ByteStrings.decode(byteArrayOf(), 189),
                            ByteStrings.decode(byteArrayOf(), 193) + data.title
                                    + StringDecoder.decode(byteArrayOf(), 76) + data.type
                        )

                        // The raw SDK type string decides two things: whether the item is dropped
                        // by the content switch, and which numeric type the item gets below.
                        val type = data.type
                        // 根据开关决策是否保留该类型广告
                        if (type == StringDecoder.decode(byteArrayOf(), 143)
                            && !SessionManager.getInstance().contentEnabled
                        ) continue

                        // Each kept item gets a new SessionInfo. Every item shares the same
                        // authPair, and the source is set to one fixed constant rather than taken
                        // from the SDK.
                        val sessionInfo = SessionInfo()
                        sessionInfo.title = data.title
                        sessionInfo.desc = data.desc
                        sessionInfo.author = data.author
                        sessionInfo.updateTime = data.updateTime
                        sessionInfo.contentClickUrl = data.contentClickUrl
                        sessionInfo.source = StringDecoder.decode(byteArrayOf(), 138)
                        sessionInfo.needDownloadApp = data.isNeedDownloadApp
                        sessionInfo.logoUrl = data.baiduLogoUrl
                        sessionInfo.brandName = data.brandName
                        data.hotId
                        sessionInfo.hotWord = data.hotWord
                        val image = data.image
                        if (image != null) {
                            ByteStrings.decode(byteArrayOf(), 165) + image
                        }
                        data.score
                        sessionInfo.auth = authPair

                        // Maps SDK types to numeric types. The first match becomes 3 with only
                        // thumbUrl. The second becomes 4, and the third becomes 5 with no images.
                        // Anything else becomes 1 or 0 depending on whether images exist. For
                        // example, with imageUrls empty and smallImageUrls of size 3, the list
                        // falls back to smallImageUrls and the type is 1.
                        when (type) {
                            StringDecoder.decode(byteArrayOf(), 100) -> {
                                sessionInfo.type = 3
                                sessionInfo.imageUrls = mutableListOf(data.thumbUrl)
                            }
                            StringDecoder.decode(byteArrayOf(), 201) -> {
                                val imageUrls = data.imageUrls
                                sessionInfo.imageUrls =
                                    if (!imageUrls.isNullOrEmpty()) data.imageUrls else data.smallImageUrls
                                sessionInfo.type = 4
                            }
                            ByteStrings.decode(byteArrayOf(), 167) -> {
                                sessionInfo.type = 5
                            }
                            else -> {
                                val imageUrls = data.imageUrls
                                val imageList: List<String>? =
                                    if (!imageUrls.isNullOrEmpty()) data.imageUrls else data.smallImageUrls
                                // If both lists are null or empty, imageSize is 0, imageUrls is
                                // left as the empty or null list and the type becomes 0.
                                val imageSize = if (imageList.isNullOrEmpty()) 0 else imageList.size
                                sessionInfo.imageUrls = imageList
                                sessionInfo.type = if (imageSize > 0) 1 else 0
                            }
                        }

                        // 类型不为 5 的条目绑定原始 CPU 数据
                        if (sessionInfo.type != 5) {
                            // Pairs the SDK object with its SessionInfo. Items of type 5 get no
                            // shareBundle, so code reading it must handle null for them.
                            sessionInfo.shareBundle = AdRegistrar(data, sessionInfo)
                        }

                        // Filtered items are skipped, so the result can be shorter than the SDK
                        // list.
                        sessionInfoList.add(sessionInfo)
                    }
                }

                LogRouter.info(
                    SessionTag.CPU,
                    ByteStrings.decode(byteArrayOf(), 191),
                    ByteStrings.decode(byteArrayOf(), 56) + sessionInfoList.size
                )
                // Code 0 is sent even when every item was filtered out and the list is empty.
                callback.accept(Response2(0, ByteStrings.decode(byteArrayOf(), 40), sessionInfoList))
            }
        }

        /**
         * Only logs the dislike. The consumer is not notified and no item is removed.
         */
        override fun onDisLikeAdClick(i: Int, s: String?) {
            val tag = SessionTag.CPU
            val title = StringDecoder.decode(byteArrayOf(), 13)
            val builder = StringBuilder()
            // ByteDecoder.append fills the builder using the index i, and the SDK reason s is then
            // appended after a separator.
            ByteDecoder.append(byteArrayOf(), 81, builder, i)
            LogRouter.info(
                tag, title,
                builder.append(ByteStrings.decode(byteArrayOf(), 101)).append(s).toString()
            )
        }

        override fun onExitLp() {
            LogRouter.info(
                SessionTag.CPU,
                StringDecoder.decode(byteArrayOf(), 157),
                StringDecoder.decode(byteArrayOf(), 16)
            )
        }

        /**
         * Only the map is logged. The dataPostBackListener is never called back.
         */
        override fun onLpCustomEventCallBack(
            map: HashMap<String, Any>?,
            dataPostBackListener: NativeCPUManager.DataPostBackListener?
        ) {
            LogRouter.info(
                SessionTag.CPU,
                ByteStrings.decode(byteArrayOf(), 25),
                StringDecoder.decode(byteArrayOf(), 7) + map
            )
        }

        /**
         * Video download failure is only logged and does not reach the consumer.
         */
        override fun onVideoDownloadFailed() {
            LogRouter.info(
                SessionTag.CPU,
                StringDecoder.decode(byteArrayOf(), 83),
                StringDecoder.decode(byteArrayOf(), 57)
            )
        }

        /**
         * Video download success is only logged.
         */
        override fun onVideoDownloadSuccess() {
            LogRouter.info(
                SessionTag.CPU,
                StringDecoder.decode(byteArrayOf(), 198),
                ByteStrings.decode(byteArrayOf(), 159)
            )
        }
    }

    /**
     * 百度内容联盟广告状态回调。
     * 记录下载、权限、隐私等事件，并在指定事件发生时通知监听器。
     */
    class CpuNativeStatusHandler(
        context: Context,
        private val userId: String,
        @JvmField val adItem: SessionInfo
    ) : IBasicCPUData.CpuNativeStatusCB {
        /**
         * Kept as a public property because the same context is passed to the listener in
         * onNotifyPerformance.
         */
        val context: Context = context
        /**
         * Holds the deferred lookup of the LifecycleListener for userId. It can resolve to null.
         */
        private val lazyCpuData: Lazy<LifecycleListener?>

        init {
            // SessionManager.getEntry is not called during construction. It runs only when
            // onNotifyPerformance first reads value.
            lazyCpuData = AdLog.lazy { SessionManager.getInstance().getEntry(userId) }
        }

        /**
         * Status changes are only logged with the SDK's text and code.
         */
        override fun onAdStatusChanged(s: String?, i: Int) {
            LogRouter.info(
                SessionTag.CPU,
                ByteStrings.decode(byteArrayOf(), 93),
                ByteStrings.decode(byteArrayOf(), 111) + s + StringDecoder.decode(byteArrayOf(), 90) + i
            )
        }

        // 权限弹窗展示/关闭
        override fun onPermissionShow() {
            // Permission dialog shown. This is logged only.
            LogRouter.info(
                SessionTag.CPU,
                ByteStrings.decode(byteArrayOf(), 187),
                StringDecoder.decode(byteArrayOf(), 208)
            )
        }

        /**
         * Permission dialog closed. This is logged only.
         */
        override fun onPermissionClose() {
            LogRouter.info(
                SessionTag.CPU,
                StringDecoder.decode(byteArrayOf(), 20),
                ByteStrings.decode(byteArrayOf(), 172)
            )
        }

        // 下载弹窗展示 / 隐私点击 / 隐私页关闭
        override fun onAdDownloadWindowShow() {
            // The same decoded constant is used for both the tag and the message.
            LogRouter.info(
                SessionTag.CPU,
                StringDecoder.decode(byteArrayOf(), 116),
                StringDecoder.decode(byteArrayOf(), 116)
            )
        }

        /**
         * Privacy click. This is logged only.
         */
        override fun onPrivacyClick() {
            LogRouter.info(
                SessionTag.CPU,
                StringDecoder.decode(byteArrayOf(), 127),
                StringDecoder.decode(byteArrayOf(), 115)
            )
        }

        /**
         * Privacy page closed. This is logged only.
         */
        override fun onPrivacyLpClose() {
            LogRouter.info(
                SessionTag.CPU,
                StringDecoder.decode(byteArrayOf(), 4),
                StringDecoder.decode(byteArrayOf(), 224)
            )
        }

        /**
         * Forwards only when s equals one fixed constant. Any other value just falls through to
         * the log below.
         */
        override fun onNotifyPerformance(s: String?) {
            // 指定的性能事件发生时通知监听器
            if (s == StringDecoder.decode(byteArrayOf(), 220)) {
                // Type 4 is what CpuFeedListener assigns to its second mapped SDK type. Those
                // items send an AdEvent, while every other type hands over the SessionInfo itself.
                if (adItem.type == 4) {
                    // If no listener is registered for userId, the value is null and the
                    // notification is dropped without error.
                    val lifecycleListener = lazyCpuData.value
                    lifecycleListener?.handleEvent(context, AdEvent(StringDecoder.decode(byteArrayOf(), 168)))
                } else {
                    val lifecycleListener = lazyCpuData.value
                    lifecycleListener?.handleItem(context, adItem)
                }
            }
            // Runs for every notification, whether or not it was forwarded.
            LogRouter.info(
                SessionTag.CPU,
                StringDecoder.decode(byteArrayOf(), 102),
                ByteStrings.decode(byteArrayOf(), 121) + s
            )
        }
    }
}
