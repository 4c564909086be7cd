package app.news

import android.os.Looper
import app.media.model2.Response2
import app.news.data.model.impl.NewsBaiduSource
import app.session.state.SessionManager
import app.share.model.AppInfo
import app.share.model.AuthPair
import app.share.model.SessionInfo
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The Baidu content-union news source: without the session's Baidu app id it fails before the SDK; with it, the
 * channel's page goes to the content union's manager and its answer comes back through CpuAdLoader's feed
 * listener (the SDK stand-in has no content: no fill). Items are kept per channel while the session is ready.
 */
@RunWith(RobolectricTestRunner::class)
class NewsBaiduFeedTest {

    @After
    fun tearDown() {
        SessionManager.getInstance().observers.value = null
        SessionManager.getInstance().ready = true
    }

    @Test
    fun pageGoesToTheContentUnionAndItemsAreKeptPerChannel() {
        val source = NewsBaiduSource()
        val channel = AuthPair("news", "1022")
        assertEquals(1, runBlocking { source.loadNewsList(channel, 1) }.code)

        val app = AppInfo("app").apply { listener = Gson().fromJson("{\"appid\":\"baidu-app\"}", AppInfo.AppId::class.java) }
        SessionManager.getInstance().observers.value = Response2(0, "", app)
        @Suppress("OPT_IN_USAGE")
        val page = GlobalScope.async(Dispatchers.IO) { source.loadNewsList(channel, 1) }
        while (!page.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        val answer = runBlocking { page.await() }
        assertEquals(1, answer.code)
        assertEquals("no fill", answer.message)

        val items = listOf(SessionInfo().apply { title = "first" })
        assertTrue(runBlocking { source.saveItems(channel, items) })
        assertSame(items, runBlocking { source.loadItems(channel) })
        SessionManager.getInstance().ready = false
        assertFalse(runBlocking { source.saveItems(channel, items) })
        assertNull(runBlocking { source.loadItems(channel) })
    }
}
