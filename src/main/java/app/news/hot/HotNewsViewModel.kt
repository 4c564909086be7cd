/*
 * Loads news pages from the repository inside launch and publishes each result: reloads go to
 * hotNewsState and later pages to moreNewsState. It also inserts CacheKey entries, built from
 * NewsRouter's left and right views, into item lists at a fixed spacing. The spacing comes from
 * the SessionManager page sizes. pageCounter, refreshing and pageIndex carry state between calls,
 * so lists must be passed to insertNewsItems in display order, with isRefresh true for a fresh
 * list.
 */
package app.news.hot

import app.ad.callback.NewsRouter
import app.feed.model.CacheKey
import app.media.model2.Response2
import app.session.state.SessionManager
import app.share.model.LifecycleListener
import app.share.model.SessionInfo
import app.ui.base.BaseViewModel
import java.util.concurrent.atomic.AtomicInteger
import news.config.cache.NewsConfigHolder
import app.text.decode.StringDecoder
import base.text.codec.ByteStrings2
import base.lifecycle.ObservableValue2

class HotNewsViewModel(val repository: NewsConfigHolder) : BaseViewModel() {

    var scope: LifecycleListener? = null
    val hotNewsState = ObservableValue2<Response2<List<SessionInfo>>>()
    val moreNewsState = ObservableValue2<Response2<List<SessionInfo>>>()

    /**
     * Last page number that loaded successfully. After a failed load it keeps its value, so the
     * next load-more retries the same page.
     */
    val pageCounter = AtomicInteger(0)
    /**
     * Stays true until the first insertion after a refresh, so the first gap uses hotPageSize.
     */
    var refreshing = true
    /**
     * Items left after the last inserted entry, carried over so the spacing continues into the
     * next call.
     */
    var pageIndex = 0

    var category = ""
    var channelId = ""

    /**
     * 获取热点新闻列表
     * @param reload true:首次获取,false:获取更多
     */
    fun loadHotNews(reload: Boolean) {
        launch {
            // For example, with the counter at 3, a load-more requests page 4.
            val currentPage = if (reload) 1 else pageCounter.get() + 1
            val result = repository.repositoryLazy.value.loadNews(currentPage, channelId)
            if (result.isSuccess) {
                pageCounter.set(currentPage)
            }
            // The result is published even when it failed.
            if (reload) {
                hotNewsState.value = result
            } else {
                moreNewsState.value = result
            }
        }
    }

    fun pageSize(): Int {
        return if (refreshing) SessionManager.config().hotPageSize else SessionManager.config().pageSize
    }

    fun insertNewsItems(isRefresh: Boolean, listInfos: List<Any>): List<Any> {
        val dataInfos = listInfos.toMutableList()
        if (isRefresh) {
            refreshing = true
            pageIndex = 0
        }
        val currentCount = pageIndex
        // For example, with pageSize 5 and pageIndex 2, the first entry goes at position 3. The
        // clamp keeps the position from going negative.
        var index = pageSize() - currentCount
        if (index < 0) index = 0
        while (index < dataInfos.size) {
            dataInfos.add(index,
                CacheKey(ByteStrings2.decode(byteArrayOf(),
                87),
                    NewsRouter.instance.leftView(),
                    NewsRouter.instance.rightView()))
            refreshing = false
            // Skips pageSize items plus the entry just inserted. This pageSize() call already sees
            // refreshing as false.
            index = index + pageSize() + 1
        }
        // Worked example: hotPageSize 3, pageSize 5 and 10 items on refresh. Entries go in at 3
        // and 9, leaving 12 items and index 15, so pageIndex = 12 - (15 - 5) = 2.
        pageIndex = dataInfos.size - (index - pageSize())
        return dataInfos
    }
    companion object {
        init {
            // Results intentionally unused.
            ByteStrings2.decode(byteArrayOf(),
            169)
            StringDecoder.decode(byteArrayOf(),
            52)
        }
    }
}
