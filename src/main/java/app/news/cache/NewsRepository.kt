/*
 * Picks one of two ConfigApi data sources by comparing the session head's appId with a decoded
 * name, then loads news through it. loadNews fetches a news list when given an AuthPair and
 * channels when not. On page 1 it saves the payload under that pair or a default one and logs the
 * save result.
 */
package app.news.cache

import app.logging.info
import app.media.model2.Response2
import app.news.data.model.impl.News360Impl
import app.news.data.model.impl.NewsBaiduSource
import app.security.strings.StringDecoder
import app.session.state.SessionManager
import app.session.state.SessionTag
import app.share.model.AuthPair
import app.share.model.SessionInfo
import codec.strings.ByteStrings2
import news.config.cache.api.ConfigApi

class NewsRepository private constructor() {

    companion object {
        /**
         * Built on the first getInstance call, so all callers share one repository.
         */
        private val lazyInstance by lazy { NewsRepository() }

        init {
            // Decoded once at class load; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 105)
        }

        fun getInstance() = lazyInstance
    }

    fun getDataSource(): ConfigApi {
        // Evaluated on every call, so a change to the session head switches the source for later
        // calls, even between the fetch and the save in loadNews.
        if (getCacheName() == ByteStrings2.decode(byteArrayOf(), 117)) {
            return NewsBaiduSource.sharedInstance
        } else {
            return News360Impl.instanceLazy
        }
    }

    fun getCacheName(): String {
        // A missing head and a null appId each fall back to their own decoded default name.
        val head = SessionManager.getInstance().getHead()
            ?: return StringDecoder.decode(byteArrayOf(), 7)
        return head.appId ?: StringDecoder.decode(byteArrayOf(), 33)
    }

    suspend fun loadNews(pair: AuthPair?, page: Int): Response2<List<SessionInfo>?> {
        val payload = if (pair != null) {
            getDataSource().loadNewsList(pair, page)
        } else {
            getDataSource().loadChannels(page)
        }
        // Without a pair, the first page is saved under a default one
        val savePair = pair ?: AuthPair(StringDecoder.decode(byteArrayOf(), 112),
            ByteStrings2.decode(byteArrayOf(), 111)
        )
        // Only page 1 is saved; later pages are returned without being stored.
        if (page == 1) {
            val b = getDataSource().saveItems(savePair, payload.payload)
            // The value returned by saveItems is appended to the logged message.
            SessionTag.info(
                StringDecoder.decode(byteArrayOf(), 207),
                ByteStrings2.decode(byteArrayOf(), 145) + b
            )
        }
        return payload
    }
}
