/*
 * Fetches one tab's topics and publishes the Response through tabResults. A cache key that differs
 * from the repository's cache name forces a data-source load. With a matching key, tab 0 reuses
 * non-empty cached tabs as a code-0 Response, and everything else loads from the data source.
 */
package app.news.multi

import app.media.Response
import app.news.cache.NewsCacheManager
import app.news.cache.NewsRepository
import app.session.state.SessionManager
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

suspend fun NewsMultiViewModel.loadTab(tab: Int) {
    val service = NewsRepository.getInstance()

    val res = if (NewsCacheManager.instance.lastKey != service.getCacheName()) {
        //上次加载数据的key与当前的key不相同 去加载服务等新的key和数据来加载
        service.getDataSource().loadTopics(tab)
    } else {
        // 只取实例，不使用返回值
        SessionManager.getInstance()

        val firstPage = tab == 0
        // Only tab 0 reads the cache, so for any other tab needCache is null and isNullOrEmpty
        // sends it to loadTopics.
        val needCache = if (firstPage) NewsCacheManager.instance.cachedTabs else null
        if (!needCache.isNullOrEmpty()) {
            Response(code = 0, message = o0O0OoOo.oOO0oo0O(byteArrayOf(), 40), data = needCache)
        } else {
            service.getDataSource().loadTopics(tab)
        }
    }

    tabResults.setValueOrPost(res)
}
