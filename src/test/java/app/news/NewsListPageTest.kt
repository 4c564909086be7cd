package app.news

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.media.model2.Response2
import app.news.binding.WidgetPinner
import app.news.binding2.FragmentContainerBinder
import app.news.cache.NewsRepository
import app.news.data.model.impl.News360Impl
import app.news.multi.NewsMultiFragment
import app.session.state.DefaultSession
import app.session.state.SessionManager
import app.share.model.AppInfo
import app.start.StartProgram
import app.web.detail.HotNewsFragment
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The news page of /quavilor/fragment/news asks the news session (WidgetPinner, which the start module CacheInitializer
 * puts in DefaultSession) for its page: the container (app.web.detail.HotNewsFragment) waits while the session has no head. When the head
 * arrives (the app server's config, absent here, so the test hands it), an app other than the TT one gets the
 * multi-tab page (the widget id's key is hidden, so it reads 0), whose tab set comes from the 360 source; its server's
 * address is hidden, so the tabs fail and the page shows its empty view with its retry button.
 */
@RunWith(RobolectricTestRunner::class)
class NewsListPageTest {

    private var container: HotNewsFragment? = null

    @After
    fun tearDown() {
        DefaultSession.getInstance().value = null
        container?.let { SessionManager.getInstance().observers.removeObservers(it.viewLifecycleOwner) }
        SessionManager.getInstance().observers.value = null
    }

    @Test
    fun sessionHeadGivesTheMultiTabPageWhichStopsAtTheHiddenFeedServer() {
        SessionManager.getInstance().observers.value = Response2(1, "", null)
        DefaultSession.getInstance().value = WidgetPinner()
        val activity = StartProgram.run("/quavilor/fragment/news") as FragmentActivity
        val newsPage = activity.supportFragmentManager.fragments.single()
        val container = newsPage.childFragmentManager.fragments.filterIsInstance<HotNewsFragment>().single()
        this.container = container
        val views = container.binding as FragmentContainerBinder
        assertEquals(View.VISIBLE, views.containerView.visibility)
        assertTrue(container.childFragmentManager.fragments.isEmpty())

        SessionManager.getInstance().observers.value = Response2(0, "", AppInfo("app"))
        shadowOf(Looper.getMainLooper()).idle()
        val multi = container.childFragmentManager.fragments.single() as NewsMultiFragment
        assertEquals(View.GONE, views.containerView.visibility)
        assertTrue(NewsRepository.getInstance().getDataSource() is News360Impl)
        for (i in 0 until 100) {
            if (multi.viewModel.tabResults.value != null) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(multi.viewModel.tabResults.value!!.isSuccess)
        assertEquals(View.VISIBLE, multi.binding.emptyLayout.emptyView.visibility)
        assertEquals(0, multi.binding.tabLayout.tabCount)
    }

    /** A configuration change saves the activity's state before the container's view goes: the container still lets its page go and the activity goes. */
    @Test
    fun activityGoingAfterItsStateIsSavedDestroysTheContainerWithItsPage() {
        SessionManager.getInstance().observers.value = Response2(1, "", null)
        DefaultSession.getInstance().value = WidgetPinner()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val newsPage = ARouter.getInstance().build("/quavilor/fragment/news").navigation() as Fragment
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, newsPage).commitNow()
        val container = newsPage.childFragmentManager.fragments.filterIsInstance<HotNewsFragment>().single()
        SessionManager.getInstance().observers.value = Response2(0, "", AppInfo("app"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(container.childFragmentManager.fragments.single() is NewsMultiFragment)

        controller.pause().stop().saveInstanceState(Bundle()).destroy()
        assertTrue(controller.get().isDestroyed)
    }
}
