package app.feed.refresh.listeners

import app.logging.NewsTag
import app.logging.log
import app.media.model2.ByteStrings2
import app.mediation.loader.AdLoader
import app.network.client2.ValueHolder
import app.news.cache.NewsRepository
import app.news.cache.NewsCacheManager
import app.security.text.StringCipher
import app.session.state.AdHolder
import app.share.model.AuthPair

/* ================================= CONTINUATION ================================ */

class LoadNewsContinuation(
    private val refresh: Boolean,
    private val viewModel: FeedLoader,
    private val request: AuthPair?
) {

    suspend fun run() {

        val adHolders = AdLoader;
        if (!AdHolder.get().enabled) {
            if (adHolders.get().getAdCount(StringCipher.decode(byteArrayOf(), 55)) < 2) {
                adHolders.get().loadWithDefault(ByteStrings2.decode(byteArrayOf(),8))
            }
        }

        val nextPage = if (refresh) 1 else viewModel.pageCounter.get() + 1

        // Cached items are served once when they belong to the same source and channel
        val response: ValueHolder<*> = if (NewsCacheManager.get().lastKey == NewsRepository.get().currentKey()
            && request?.key == NewsCacheManager.get().channelKey
        ) {
            val cached = NewsCacheManager.get().results
            if (!cached.isNullOrEmpty()) {
                val cache = NewsCacheManager.get()
                NewsTag.log(ByteStrings2.decode(byteArrayOf(), 187), StringCipher.decode(byteArrayOf(), 71))
                cache.channelKey = null
                cache.results = null
                ValueHolder(0, ByteStrings2.decode(byteArrayOf(), 40), cached)
            } else {
                NewsRepository.get().loadNews(request, nextPage, )
            }
        } else {
            NewsRepository.get().loadNews(request, nextPage)
        }

        if (response.isSuccess()) {
            viewModel.pageCounter.set(nextPage)
        }
        if (refresh) {
            viewModel.refreshResult.publish(response)
            if (!response.isSuccess()) {
                viewModel.fetchItems(request)
            }
        } else {
            viewModel.moreResult.publish(response)
        }

        if (!AdHolder.get().enabled) {
            if (AdLoader.get().getAdCount(ByteStrings2.decode(byteArrayOf(), 53)) < 4) {
                AdLoader.get().loadWithDefault(ByteStrings2.decode(byteArrayOf(), 255))
            }
        }
    }
}
