package app.feed.refresh.listeners

import android.content.Context
import app.ad.callback.NewsRouter
import common.observable.ObservableValue2
import app.feed.model.CacheKey
import app.media.model2.Response2
import app.news.cache.NewsRepository
import app.session.state.SessionManager
import app.share.model.AuthPair
import app.share.model.LifecycleListener as SessionEntry
import app.share.model.SessionInfo
import app.ui.base.BaseViewModel
import news.config.cache.Bootstrap
import java.util.concurrent.atomic.AtomicInteger

class FeedLoader(private val repository : Bootstrap) : BaseViewModel() {

    /**
     * Paging offset.
     */
    private var offset = 0

    /**
     * Results stored in the ViewModel
     */
    val results = ObservableValue2<Response2<List<SessionInfo>?>>()

    /**
     * Newly fetched items.
     */
    val updates = ObservableValue2<Response2<List<SessionInfo>?>>()

    var pageCounter = AtomicInteger(0)

    /**
     * Whether no entry has been inserted since the last new load; selects the page size.
     */
    var firstLoad = true

    /**
     * Fetch and deliver News results
     */
    suspend fun fetchItems(query: AuthPair?) {
        val localQuery =
            query ?: AuthPair(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 108), oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 216))
        val items = NewsRepository.getInstance().getDataSource().loadItems(localQuery)
        if (items?.isNotEmpty() == true) {
            results.setValue(Response2(0, oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 40), items))
        }
    }

    /**
     * Returns [items] unchanged if the session state is enabled, otherwise a copy with a [CacheKey] entry
     * inserted every [pageSize] items.
     *
     * @param isEmpty true to restart the spacing from the beginning of the list.
     */
    fun insertItems(context: Context, isEmpty: Boolean, items: List<Any>): List<Any> {
        if (SessionManager.state.enabled){
            return items
        }
        val listItems = items.toMutableList()
        val isNewLoad = isEmpty
        if (isNewLoad) {
            firstLoad = true
            offset = 0 // Reset offset to start from zero if starting a new request
        }
        var index = pageSize - offset
        if (index < 0) {
            index = 0
        }
        val mutableItems = listItems as MutableList<Any>
        while (index < mutableItems.size) {
            val cacheKeyItem = CacheKey(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 91), NewsRouter.leftView(), NewsRouter.rightView())
            mutableItems.add(index, cacheKeyItem)
            firstLoad = false
            index += (pageSize + 1)
        }
        offset = mutableItems.size - (index - pageSize)
        return listItems
    }

    /**
     * Loads the first page of [request]'s channel ([refresh]) or its next page, publishing to [results] or [updates].
     */
    suspend fun fetchNews(refresh: Boolean, request: AuthPair?) = LoadNewsContinuation(refresh, this, request).run()

    /**
     * Looks up an entry by its id.
     */
    fun getCachedItem(id: String): SessionEntry? {
        return SessionManager.state.getEntry(id)
    }

    /**
     * The spacing between inserted entries, depending on [firstLoad].
     */
    val pageSize: Int
        get() = when {
            firstLoad -> SessionManager.state.concurrency
            else -> SessionManager.state.limit
        }
}
