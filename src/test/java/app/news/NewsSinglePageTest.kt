package app.news

import android.os.Looper
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.fragment.app.FragmentActivity
import app.feed.refresh.listeners.NewsSingleFragment
import app.media.model2.Response2
import app.news.binding.WidgetPinner
import app.news.binding2.BaseNewsBinding
import app.news.cache.NewsCacheManager
import app.news.cache.NewsRepository
import app.news.multi.NewsMultiFragment
import app.news.web.NewsWebActivity
import app.session.state.DefaultSession
import app.session.state.SessionManager
import app.share.model.AppInfo
import app.share.model.AuthPair
import app.share.model.SessionInfo
import app.start.StartProgram
import app.web.detail.HotNewsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The multi-tab news page (reached as in NewsListPageTest) with the news cache of the current source: its tab comes
 * from the cache and its page, the single list page (NewsSingleFragment), serves the cached first page of that
 * channel: the items are listed (an ad slot after the session's spacing) and a row opens its page in NewsWebActivity;
 * the next page, asked at the list's end, stops at the 360 source's hidden address and the list stays as it was.
 */
@RunWith(RobolectricTestRunner::class)
class NewsSinglePageTest {

    private var container: HotNewsFragment? = null

    @After
    fun tearDown() {
        DefaultSession.getInstance().value = null
        container?.let { SessionManager.getInstance().observers.removeObservers(it.viewLifecycleOwner) }
        SessionManager.getInstance().observers.value = null
        NewsCacheManager.instance.cachedTabs = null
        NewsCacheManager.instance.cachedNews = null
        NewsCacheManager.instance.cachedKey = null
    }

    private fun item(title: String) = SessionInfo().apply { displayName = title; userId = "https://news.test/$title" }

    @Test
    fun cachedChannelIsListedAndItsRowOpensTheNewsPage() {
        SessionManager.getInstance().observers.value = Response2(1, "", null)
        DefaultSession.getInstance().value = WidgetPinner()
        val activity = StartProgram.run("/quavilor/fragment/news") as FragmentActivity
        val container = activity.supportFragmentManager.fragments.single().childFragmentManager.fragments
            .filterIsInstance<HotNewsFragment>().single()
        this.container = container
        SessionManager.getInstance().observers.value = Response2(0, "", AppInfo("app"))
        val cache = NewsCacheManager.instance
        cache.lastKey = NewsRepository.getInstance().getCacheName()
        cache.cachedTabs = listOf(AuthPair("news", "1022"))
        cache.cachedKey = "1022"
        cache.cachedNews = listOf(item("a"), item("b"))
        shadowOf(Looper.getMainLooper()).idle()

        val multi = container.childFragmentManager.fragments.single() as NewsMultiFragment
        var page: NewsSingleFragment? = null
        for (i in 0 until 100) {
            page = multi.childFragmentManager.fragments.filterIsInstance<NewsSingleFragment>().firstOrNull()
            if (page?.detailViewModel?.itemCount ?: 0 > 0) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(1, multi.binding.tabLayout.tabCount)
        val list = (page!!.binding as BaseNewsBinding).recyclerView
        assertEquals(listOf("a", "b"), page.detailViewModel.items.filterIsInstance<SessionInfo>().map { it.displayName })
        assertEquals(3, page.detailViewModel.itemCount)

        list.measure(0, 0); list.layout(0, 0, 480, 1600)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(NewsWebActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)

        // the list's end asks for the next page (ReloadAction): the 360 source's address is hidden, so it fails
        val refresh = (page.binding as BaseNewsBinding).refreshLayout
        refresh.loadMore()
        assertEquals(XSwipeRefreshLayout.LoadState.LOADING, refresh.getLoadState())
        for (i in 0 until 100) {
            if (page.viewModel.updates.value != null) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(page.viewModel.updates.value!!.isSuccess)
        assertEquals(XSwipeRefreshLayout.LoadState.NORMAL, refresh.getLoadState())
        assertEquals(3, page.detailViewModel.itemCount)
    }
}
