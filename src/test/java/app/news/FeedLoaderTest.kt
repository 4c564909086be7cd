package app.news

import app.feed.model.CacheKey
import app.feed.refresh.listeners.FeedLoader
import app.feed.refresh.listeners.NewsViewModelFactory
import app.news.cache.NewsRepository
import app.news.data.model.impl.NewsBaiduSource
import app.session.state.SessionManager
import app.share.model.AuthPair
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The news feed's view model (made by its factory) places an ad slot after the session's first spacing, then after
 * every later spacing, and none when the session turns the slots off. The repository picks its source by the
 * session's app (without one, the name it compares is hidden and empty, so the Baidu source answers: no app id).
 */
@RunWith(RobolectricTestRunner::class)
class FeedLoaderTest {

    @After
    fun tearDown() {
        SessionManager.getInstance().enabled = false
    }

    @Test
    fun adSlotsAreSpacedBySessionAndRepositoryPicksItsSource() {
        val loader = NewsViewModelFactory().create(FeedLoader::class.java)
        val context = RuntimeEnvironment.getApplication()
        val items = listOf<Any>("n0", "n1", "n2", "n3", "n4")
        val placed = loader.insertItems(context, true, items)
        assertEquals(listOf(1, 5), placed.indices.filter { placed[it] is CacheKey })
        assertEquals(items, placed.filter { it !is CacheKey })

        SessionManager.getInstance().enabled = true
        assertSame(items, loader.insertItems(context, true, items))

        val repository = NewsRepository.getInstance()
        assertSame(NewsBaiduSource.sharedInstance, repository.getDataSource())
        val answer = runBlocking { repository.loadNews(AuthPair("news", "1022"), 1) }
        assertEquals(1, answer.code)
        assertTrue(answer.payload == null)
    }
}
