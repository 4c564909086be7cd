/*
 * Loads one page of news into the FeedLoader: page 1 on refresh, otherwise the page after its
 * counter. It prefers a cached list when the cache's last key matches the repository's cache name
 * and the request's secret matches the cached key. When the session state is not enabled, it asks
 * AdLoader for more ads before and after the load. A successful response advances the page
 * counter. Refresh responses go to results, and a failed refresh calls fetchItems again. Other
 * responses go to updates.
 */
package app.feed.refresh.listeners

import app.session.state.SessionTag as NewsTag
import app.logging.info as log
import app.media.model2.ByteStrings2
import app.mediation.loader.AdLoader
import app.media.model2.Response2
import app.news.cache.NewsRepository
import app.news.cache.NewsCacheManager
import app.security.text.StringCipher
import app.session.state.SessionManager
import app.share.model.AuthPair
import app.share.model.SessionInfo

/* ================================= CONTINUATION ================================ */

class LoadNewsContinuation(
    private val refresh: Boolean,
    private val viewModel: FeedLoader,
    private val request: AuthPair?
) {

    suspend fun run() {

        val adHolders = AdLoader;
        if (!SessionManager.state.enabled) {
            // Ads are loaded up front only when fewer than two are held for this key.
            if (adHolders.getInstance().getAdCount(StringCipher.decode(byteArrayOf(), 55)) < 2) {
                adHolders.getInstance().loadWithDefault(ByteStrings2.decode(byteArrayOf(),8))
            }
        }

        // A refresh ignores the counter. Otherwise a counter of 3 requests page 4.
        val nextPage = if (refresh) 1 else viewModel.pageCounter.get() + 1

        // Cached items are served once when they belong to the same source and channel
        val response: Response2<List<SessionInfo>?> = if (NewsCacheManager.instance.lastKey == NewsRepository.getInstance().getCacheName()
            && request?.secret == NewsCacheManager.instance.cachedKey
        ) {
            val cached = NewsCacheManager.instance.cachedNews
            if (!cached.isNullOrEmpty()) {
                val cache = NewsCacheManager.instance
                NewsTag.log(ByteStrings2.decode(byteArrayOf(), 187), StringCipher.decode(byteArrayOf(), 71))
                // Clearing the key and list means the cache is used once. A repeat call with the
                // same secret goes to the repository.
                cache.cachedKey = null
                cache.cachedNews = null
                Response2(0, ByteStrings2.decode(byteArrayOf(), 40), cached)
            } else {
                NewsRepository.getInstance().loadNews(request, nextPage, )
            }
        } else {
            NewsRepository.getInstance().loadNews(request, nextPage)
        }

        // On failure the counter stays put, so the next non-refresh call asks for the same page.
        if (response.isSuccess) {
            viewModel.pageCounter.set(nextPage)
        }
        if (refresh) {
            viewModel.results.postValue(response)
            if (!response.isSuccess) {
                viewModel.fetchItems(request)
            }
        } else {
            viewModel.updates.postValue(response)
        }

        if (!SessionManager.state.enabled) {
            // After loading, the threshold is four ads rather than two.
            if (AdLoader.getInstance().getAdCount(ByteStrings2.decode(byteArrayOf(), 53)) < 4) {
                AdLoader.getInstance().loadWithDefault(ByteStrings2.decode(byteArrayOf(), 255))
            }
        }
    }
}
