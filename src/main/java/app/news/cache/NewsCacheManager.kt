/*
 * Keeps in-memory copies of a tab list and the first tab's news list, refreshed on a background IO
 * coroutine. load starts refreshCache unless the loading flag is set. refreshCache skips fetching
 * while the cache name equals lastKey and the stored timestamp is younger than the session
 * timeout. Otherwise it gets tabs through cacheTab, then news for the first tab through cache.
 * Both helpers reuse their held lists only when the key equals lastKey, which advances only after
 * non-empty news arrives.
 */
package app.news.cache

import app.logging.error
import app.logging.info
import app.session.state.SessionManager
import app.session.state.SessionTag
import app.share.model.AuthPair
import app.share.model.SessionInfo
import app.keyboard.files.PreferenceStore
import app.media.model2.ValueConsumer
import com.strings.bytes.codec.runtime.ByteDecoders
import com.strings.lookup.codec.runtime.StringLookup
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.strcodec.resource.runtime.ResourceOrStringDecoder

/**
 * A singleton class to manage the caching of news data.
 * It ensures that data is fetched only when necessary.
 */
class NewsCacheManager private constructor() {

    companion object {
        /**
         * Built on first access; the default lazy delegate is synchronized, so one instance is
         * shared.
         */
        val instance by lazy { NewsCacheManager() }
    }

    /**
     * Raised for the whole of refreshCache; load reads it to drop calls made mid-refresh.
     */
    private val loading = AtomicBoolean(false)
    var lastKey = ""
    var cachedNews: List<SessionInfo>? = null
    var cachedTabs: List<AuthPair>? = null
    /**
     * Secret of the AuthPair whose news is held in cachedNews.
     */
    var cachedKey: String? = null
    /** The tip shown over the first news tab; the multi-tab page clears it when its first tab's view goes. */
    var tipData: Any? = null

    private suspend fun refreshCache(): Boolean {
        SessionTag.info(ResourceOrStringDecoder.decode(byteArrayOf(), 145), ResourceOrStringDecoder.decode(byteArrayOf(), 201))
        var flag = false
        loading.set(true)
        val key = NewsRepository.getInstance().getCacheName()
        // Milliseconds since the stored time; a missing value reads as 0, so elapsed equals the
        // current epoch time and normally exceeds the timeout.
        val elapsed = Date().time - PreferenceStore
            .getLong2(ResourceOrStringDecoder.decode(byteArrayOf(), 22), 0)
        val timeout = SessionManager.state.timeoutMillis

        // Skip the refresh while the key is unchanged and the refresh interval has not passed.
        if (key == lastKey && elapsed < timeout) {
            SessionTag.error(ResourceOrStringDecoder.decode(byteArrayOf(), 61), ByteDecoders.decode(byteArrayOf(-121, -38), 218,
                StringBuilder().append(ResourceOrStringDecoder.decode(byteArrayOf(), 189)).append(elapsed)
                    .append(StringLookup.decode(byteArrayOf(), 203)).append(timeout)))
        } else {
            val tabs = cacheTab(key)
            if (tabs.isNullOrEmpty()) {
                SessionTag.error(StringLookup.decode(byteArrayOf(), 2), StringLookup.decode(byteArrayOf(), 199))
            } else {
                // Only the first tab's news is fetched here.
                val data = cache(key, tabs[0])
                // Null or empty news leaves lastKey and the timestamp unchanged, so the next load
                // fetches again.
                if (data?.isNotEmpty() == true) {
                    lastKey = key
                    PreferenceStore.putValue(ResourceOrStringDecoder.decode(byteArrayOf(), 234),
                        Date().time)
                    flag = true
                }
            }
        }
        loading.set(false)
        SessionTag.info(StringLookup.decode(byteArrayOf(), 130), StringLookup.decode(byteArrayOf(), 99) + flag)
        return flag
    }

    suspend fun cache(key: String, authPair: AuthPair?): List<SessionInfo>? {
        val local = if (key == lastKey) cachedNews else null
        if (local != null) return local
        val result = NewsRepository.getInstance().loadNews(authPair, 1)
        val data = result.payload
        // An empty result is returned but does not replace earlier cachedNews.
        if (!data.isNullOrEmpty()) {
            cachedNews = data
            cachedKey = authPair?.secret
        }
        return data
    }

    fun load(consumer: ValueConsumer<Boolean>?) {
        // A dropped call never invokes the consumer.
        if (loading.get()) {
            SessionTag.info(StringLookup.decode(byteArrayOf(), 232), ResourceOrStringDecoder.decode(byteArrayOf(), 57))
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            val result = refreshCache()
            // The consumer runs on an IO thread, not the caller's.
            consumer?.accept(result)
        }
    }

    suspend fun cacheTab(key: String): List<AuthPair>? {
        val local = if (key == lastKey) cachedTabs else null
        if (local != null) return local
        val result = NewsRepository.getInstance().getDataSource().loadTopics(SessionManager.state.sonTab)
        val tabs = result.payload
        // As in cache, empty tabs do not overwrite cachedTabs.
        if (!tabs.isNullOrEmpty()) {
            cachedTabs = tabs
        }
        return tabs
    }
}
