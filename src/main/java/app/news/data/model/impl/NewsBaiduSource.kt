/*
 * Supplies news lists, topic lists and a small in-memory cache through the ConfigApi interface,
 * taking news from the Baidu NativeCPUManager SDK. Both news loaders run on Dispatchers.IO and
 * walk from the session head to its listener's appId. They then configure a CPUAdRequest with a
 * stored custom user id and a font size from SettingsStore, and suspend until a CpuAdLoader
 * listener resumes the coroutine. loadTopics builds fixed AuthPair lists without any SDK call.
 * loadItems and saveItems share the companion's cache map, and both act only while SessionManager
 * reports ready.
 */
package app.news.data.model.impl

import app.ad.callback.CpuAdLoader.CpuFeedListener as CpuAdLoader
import app.keyboard.files.AppContextHolder
import app.keyboard.files.PreferenceStore
import app.media.model2.Response2 as Response
import news.config.cache.api.ConfigApi
import app.session.state.SessionManager
import app.share.model.AuthPair
import app.share.model.SessionInfo as News
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import core.common.ui.settings.SettingsStore
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Companion members are shared by every instance, so the cache and keyPair are the same no matter
 * which NewsBaiduSource object is used.
 */
class NewsBaiduSource : ConfigApi {

    companion object {
        /**
         * Lazy singleton, created on first access, so the SDK permission flags in the instance
         * init are set at that point.
         */
        val sharedInstance by lazy { NewsBaiduSource() }
        /**
         * Fixed pair that loadChannels hands to its CpuAdLoader; its secret, when numeric, is used
         * as the channel argument of loadAd.
         */
        val keyPair = AuthPair(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 115), oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 105))
        /**
         * Keyed by AuthPair.secret; values are weak references, so a stored list can disappear
         * once nothing else holds it strongly.
         */
        val cache = HashMap<String, WeakReference<List<News>>>()
        init {
            // Runs once when the companion is initialised; the result of this call is discarded.
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 164)
        }
    }

    /**
     * Runs for each new instance, before any NativeCPUManager is built by the load methods.
     */
    init {
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)
    }

    /**
     * Each missing link in the chain session head → listener → non-empty appId gives a failure
     * Response with code 1 and its own message, so a caller can tell the cases apart by message.
     */
    override suspend fun loadNewsList(topicPair: AuthPair, page: Int): Response<List<News>> = withContext(Dispatchers.IO) {
        // Read once per call, so a session change during the suspended load does not affect this
        // request.
        val value = SessionManager.getInstance().getHead()
        if(value != null) {
            val instance = value.listener
            if(instance != null) {
                val appId = instance.appId
                if(!appId.isNullOrEmpty()) {
                    /* 将百度回调转为挂起结果 */
                    suspendCoroutine<Response<List<News>>?> { continuation ->
                        /* 创建 SDK 管理器 */
                        val provider = NativeCPUManager(AppContextHolder.context, appId, CpuAdLoader(topicPair, continuation::resume))
                        /* 修改参数 */
                        val builder = CPUAdRequest.Builder()
                        // Applied identically in loadChannels; a change here must be mirrored
                        // there.
                        builder.setDownloadAppConfirmPolicy(1)
                        // Looks up a stored custom user id; an empty result means none was saved
                        // yet.
                        var value = PreferenceStore.getString2(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 17))
                        if(value.isEmpty()) {
                            // Builds a fresh id from a random UUID after the replace, keeping the
                            // first 16 characters; substring throws if fewer than 16 remain.
                            value = UUID.randomUUID().toString().replace(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 197), "").substring(0, 16)
                            PreferenceStore.putValue(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 194), value)
                        }
                        // Every request from this device carries the same id once it has been
                        // stored.
                        builder.setCustomUserId(value)
                        // Maps the settings level to the SDK font size: 1 gives LARGE, 2 gives
                        // EXTRA_LARGE, and any other value, such as 0 or 3, gives REGULAR.
                        builder.setLpFontSize(when(SettingsStore.getInstance().currentLevel()) {
                            1 -> CpuLpFontSize.LARGE
                            2 -> CpuLpFontSize.EXTRA_LARGE
                            else -> CpuLpFontSize.REGULAR
                        })
                        // Parameters must be set before loadAd starts the request.
                        provider.setRequestParameter(builder.build())
                        // Ten seconds.
                        provider.setRequestTimeoutMillis(10000)
                        /* 加载新闻 */
                        provider.loadAd(page, topicPair.secret.toIntOrNull() ?: 1022, true)
                    } ?: Response(1, oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 170))
                } else {
                    // Reached when the listener exists but its appId is null or empty.
                    Response(1, oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 110))
                }
            } else {
                // Reached when the session head has no listener.
                Response(1, oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 32))
            }
        } else {
            // Reached when SessionManager has no session head.
            Response(1, oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 112))
        }
    }

    /**
     * Returns fixed lists with no network call; code 0 marks success here, as code 1 marks failure
     * in the loaders.
     */
    override suspend fun loadTopics(type: Int): Response<List<AuthPair>> {
        val list = ArrayList<AuthPair>()
        when(type) {
            // Type 2 yields eight pairs.
            2 -> {
                list.add(AuthPair(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 228), oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 150)))
                list.add(AuthPair(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 156), oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 6)))
                list.add(AuthPair(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 186), oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 195)))
                list.add(AuthPair(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 169), oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 115)))
                list.add(AuthPair(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 46), oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 8)))
                list.add(AuthPair(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 175), oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 16)))
                list.add(AuthPair(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 196), oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 2)))
                list.add(AuthPair(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 238), oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 232)))
            }
            // Type 0 yields twelve pairs; any other type falls through with an empty list but
            // still code 0.
            0 -> {
                list.add(AuthPair(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 53), oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 136)))
                list.add(AuthPair(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 233), oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 142)))
                list.add(AuthPair(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 222), oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 41)))
                list.add(AuthPair(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 191), oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 193)))
                list.add(AuthPair(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 49), oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 53)))
                list.add(AuthPair(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 239), oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 224)))
                list.add(AuthPair(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 90), oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 178)))
                list.add(AuthPair(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 219), oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 171)))
                list.add(AuthPair(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 117), oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 46)))
                list.add(AuthPair(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 57), oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 168)))
                list.add(AuthPair(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 255), oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 182)))
                list.add(AuthPair(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 191), oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 240)))
            }
        }
        // The list is returned even when empty.
        return Response(0, oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 40), list)
    }

    /**
     * Same flow as loadNewsList, but the listener gets the companion keyPair instead of a caller's
     * pair. channelId is passed as loadAd's first argument and keyPair.secret as the second, where
     * loadNewsList passes page and topicPair.secret.
     */
    override suspend fun loadChannels(channelId: Int): Response<List<News>> = withContext(Dispatchers.IO) {
        val value = SessionManager.getInstance().getHead()
        if(value != null) {
            val instance = value.listener
            if(instance != null) {
                val appId = instance.appId
                if(!appId.isNullOrEmpty()) {
                    /* 将百度回调转为挂起结果 */
                    suspendCoroutine<Response<List<News>>?> { continuation ->
                        /* 创建 SDK 管理器 */
                        val provider = NativeCPUManager(AppContextHolder.context, appId, CpuAdLoader(keyPair, continuation::resume))
                        /* 修改参数 */
                        val builder = CPUAdRequest.Builder()
                        // The request settings below duplicate loadNewsList step for step.
                        builder.setDownloadAppConfirmPolicy(1)
                        // Same stored-id lookup and creation as in loadNewsList.
                        var value = PreferenceStore.getString2(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 17))
                        if(value.isEmpty()) {
                            value = UUID.randomUUID().toString().replace(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 197), "").substring(0, 16)
                            PreferenceStore.putValue(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 194), value)
                        }
                        builder.setCustomUserId(value)
                        // Same level mapping as loadNewsList: 1 is LARGE, 2 is EXTRA_LARGE, others
                        // are REGULAR.
                        builder.setLpFontSize(when(SettingsStore.getInstance().currentLevel()) {
                            1 -> CpuLpFontSize.LARGE
                            2 -> CpuLpFontSize.EXTRA_LARGE
                            else -> CpuLpFontSize.REGULAR
                        })
                        provider.setRequestParameter(builder.build())
                        // The continuation is resumed by the listener; a Continuation may be
                        // resumed only once, so it must fire at most once per request. If it
                        // resumes with null, the elvis below turns that into a code 1 Response.
                        // For the channel argument, a secret such as "1001" gives 1001, while a
                        // non-numeric one falls back to 1022.
                        provider.setRequestTimeoutMillis(10000)
                        /* 加载新闻 */
                        provider.loadAd(channelId, keyPair.secret.toIntOrNull() ?: 1022, true)
                    } ?: Response(1, oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 170))
                } else {
                    Response(1, oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 110))
                }
            } else {
                Response(1, oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 32))
            }
        } else {
            Response(1, oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 112))
        }
    }

    /**
     * Returns null when the session is not ready, when nothing is stored under the secret, or when
     * the weakly held list was already collected.
     */
    override suspend fun loadItems(channelId: AuthPair): List<News>? = if(SessionManager.getInstance().ready) cache[channelId.secret]?.get() else null

    /**
     * Returns true only when the list was stored; a null list or an unready session stores nothing
     * and returns false.
     */
    override suspend fun saveItems(channelId: AuthPair, news: List<News>?): Boolean {
        if(SessionManager.getInstance().ready && news != null) {
            // Replaces any earlier list saved under the same secret, since entries are keyed by
            // secret alone.
            cache[channelId.secret] = WeakReference(news)
            return true
        }
        return false
    }
}
