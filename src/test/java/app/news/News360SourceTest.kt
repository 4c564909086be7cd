package app.news

import app.media.model2.Response2
import app.news.data.model.impl.News360Impl
import app.session.state.SessionManager
import app.share.model.AppInfo
import app.share.model.AuthPair
import app.share.model.SessionInfo
import kotlinx.coroutines.runBlocking
import news.config.cache.api.ConfigApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The 360 news source (a ConfigApi of the news repository). With the session's app info it asks the feed server,
 * whose address is a hidden string (Retrofit refuses the empty base URL): the answer is a failure. A channel's items
 * are kept as JSON in its cache file while the session is ready (reading them back stops at the file's hidden
 * encoding name); when the session is not ready nothing is kept.
 */
@RunWith(RobolectricTestRunner::class)
class News360SourceTest {

    @After
    fun tearDown() {
        SessionManager.getInstance().observers.value = null
        SessionManager.getInstance().ready = true
    }

    @Test
    fun feedRequestStopsAtTheHiddenServerAndItemsAreCached() = runBlocking {
        val source: ConfigApi = News360Impl()
        val channel = AuthPair("news", "channel-1")
        assertEquals(1, source.loadNewsList(channel, 1).code)

        SessionManager.getInstance().observers.value = Response2(0, "", AppInfo("app"))
        assertEquals(1, source.loadNewsList(channel, 1).code)

        val item = SessionInfo().apply { displayName = "first"; userId = "http://localhost/1" }
        assertTrue(source.saveItems(channel, listOf(item)))
        val kept = News360Impl().getCacheFile("channel-1").readText()
        assertTrue(kept.contains("\"displayName\":\"first\""))
        assertNull(source.loadItems(channel))

        SessionManager.getInstance().ready = false
        assertFalse(source.saveItems(channel, listOf(item)))
        assertNull(source.loadItems(channel))
    }
}
