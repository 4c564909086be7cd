package app.news

import android.os.Looper
import app.news.cache.NewsCacheManager
import app.news.cache.NewsRepository
import app.news.multi.NewsMultiViewModel
import app.news.multi.NewsMultiViewModelFactory
import app.news.multi.loadTab
import app.share.model.AuthPair
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The multi-tab news page's tabs: the first tab set comes from the news cache when the cache belongs to the current
 * source; other sets come from the source (the Baidu source's set 2 has eight channels, their names hidden).
 */
@RunWith(RobolectricTestRunner::class)
class NewsTabsTest {

    @After
    fun tearDown() {
        NewsCacheManager.instance.cachedTabs = null
    }

    @Test
    fun firstTabSetComesFromTheCacheOthersFromTheSource() {
        val model = NewsMultiViewModelFactory().create(NewsMultiViewModel::class.java)
        val tabs = listOf(AuthPair("news", "1022"))
        NewsCacheManager.instance.lastKey = NewsRepository.getInstance().getCacheName()
        NewsCacheManager.instance.cachedTabs = tabs

        runBlocking { model.loadTab(0) }
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(tabs, model.tabResults.value!!.payload)

        runBlocking { model.loadTab(2) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(8, model.tabResults.value!!.payload!!.size)
    }
}
