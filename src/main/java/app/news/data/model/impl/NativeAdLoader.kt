package app.news.data.model.impl

import app.keyboard.files.AppContextHolder
import app.media.model2.Response2
import app.session.state.SessionManager
import app.share.model.AuthPair
import app.share.model.SessionInfo
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * The hot-news repository: the hot list is the content union's feed (Baidu's NativeCPUManager) for the app id of
 * the app's config head, one channel a page at a time.
 */
class NativeAdLoader private constructor() {

    /** The hot list for the home-screen widget (first page of the default channel). */
    suspend fun LoadHotSuspend(): Response2<List<SessionInfo>> = loadHot(this)

    /** Page [page] of the hot list of channel [channelId] (the default channel when it is not a number). */
    suspend fun loadNews(page: Int, channelId: String): Response2<List<SessionInfo>> {
        val appId = SessionManager.getInstance().getHead()?.listener?.appId
        if (appId.isNullOrEmpty()) return Response2(1, null)
        return loadNativeAd(1, appId, channelId.toIntOrNull() ?: defaultSlot, PAGE_SIZE, null, page)
    }

    /**
     * Loads page [page] ([adCount] items) of channel [adSlot] of the content module [moduleType] (1: news) for [appId]
     * from the content union, each item marked with [tab].
     */
    suspend fun loadNativeAd(
        moduleType: Int,
        appId: String,
        adSlot: Int,
        adCount: Int,
        tab: AuthPair?,
        page: Int = 1,
    ): Response2<List<SessionInfo>> = withContext(Dispatchers.Main) {
        suspendCancellableCoroutine { cont ->
            val listener = object : NativeCPUManager.CPUAdListener {
                override fun onAdLoaded(list: MutableList<IBasicCPUData>) {
                    val items = list.map { data ->
                        SessionInfo().apply {
                            displayName = data.title
                            nickname = data.title
                            userId = data.contentClickUrl
                            tokenType = data.thumbUrl
                            auth = tab
                        }
                    }
                    if (cont.isActive) cont.resume(Response2(0, null, items))
                }

                override fun onAdError(message: String?, code: Int) {
                    if (cont.isActive) cont.resume(Response2(code, message))
                }
            }
            val manager = NativeCPUManager(AppContextHolder.context, appId, listener)
            manager.setPageSize(adCount)
            manager.loadAd(page, adSlot, page == 1)
        }
    }

    companion object {
        /** Items a page of a channel asks for. */
        const val PAGE_SIZE = 20

        /** The channel asked for when none is given: the content union's default. */
        const val defaultSlot = 0

        @JvmStatic
        val instance: NativeAdLoader by lazy { NativeAdLoader() }
    }
}
