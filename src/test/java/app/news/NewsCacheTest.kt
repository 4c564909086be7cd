package app.news

import android.os.Looper
import app.feed.refresh.listeners.FeedLoader
import app.feed.refresh.listeners.NewsViewModelFactory
import app.news.cache.NewsCacheManager
import app.news.cache.NewsRepository
import app.share.model.AuthPair
import app.share.model.SessionInfo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A news list's refresh serves the cached first page once when it belongs to the same source and channel, then
 * asks the repository (whose Baidu source fails without the session's app id: the page counter stays).
 */
@RunWith(RobolectricTestRunner::class)
class NewsCacheTest {

    @After
    fun tearDown() {
        NewsCacheManager.instance.cachedNews = null
        NewsCacheManager.instance.cachedKey = null
    }

    @Test
    fun cachedPageIsServedOnceForItsChannel() {
        val loader = NewsViewModelFactory().create(FeedLoader::class.java)
        val cache = NewsCacheManager.instance
        val items = listOf(SessionInfo().apply { title = "cached" })
        cache.lastKey = NewsRepository.getInstance().getCacheName()
        cache.cachedKey = "1022"
        cache.cachedNews = items
        val channel = AuthPair("news", "1022")

        runBlocking { loader.fetchNews(true, channel) }
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(items, loader.results.value!!.payload)
        assertEquals(1, loader.pageCounter.get())
        assertNull(cache.cachedNews)

        runBlocking { loader.fetchNews(false, channel) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, loader.updates.value!!.code)
        assertEquals(1, loader.pageCounter.get())
    }
}
