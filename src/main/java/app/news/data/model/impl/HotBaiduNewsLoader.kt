/*
 * Loads a native ad for one tab. It reads the session configuration, checks it step by step, and
 * hands the app id to the injected NativeAdLoader with the shared fallback slot and ad type 15.
 * Each failed check, and a null result from the loader, becomes a Response with code 1 and a
 * decoded message.
 */
package app.news.data.model.impl

import app.common.StringDecoder
import app.media.model2.Response
import app.session.state.SessionManager
import lib.text.ByteStrings2

/**
 * 热点百度新闻数据加载器
 */
class HotBaiduNewsLoader(
    private val repository: NativeAdLoader,
    private val tabId: Int,
    private val tabTitle: String
) {

    /**
     * 加载热点新闻数据，失败时返回带错误信息的结果
     */
    suspend fun loadHotNews(): Response<*> {
        val config = SessionManager.getAppId().getHead() ?: return Response(
            1,
            ByteStrings2.decode(
                byteArrayOf(),
                75
            )
        )

        val listener = config.listener ?: return Response(
            1,
            ByteStrings2.decode(
                byteArrayOf(),
                184
            )
        )

        val appId = listener.getAppId()
        // Null and empty app ids both stop here, before any request is made.
        if (appId.isNullOrEmpty()) {
            return Response(
                1,
                StringDecoder.decode(
                    byteArrayOf(),
                    4
                )
            )
        }

        val slotId = NativeAdLoader.fallbackSlot

        return repository.loadNativeAd(
            tabId = tabId,
            appId = appId,
            slotId = slotId,
            adType = 15,
            tabTitle = tabTitle
        ) ?: Response(
            1,
            StringDecoder.decode(
                byteArrayOf(),
                114
            )
        )
    }
}
