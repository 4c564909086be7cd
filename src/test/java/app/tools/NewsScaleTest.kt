package app.tools

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.clock.TimeDisplay
import app.hotspot.guide.GuideDialog
import app.hotspot.ui.NewsScaleFragment
import app.media.model2.ValueConsumer
import app.search2.SearchViewModel
import app.session.state.DefaultSession
import app.session.state.Session
import com.alibaba.android.arouter.launcher.ARouter
import com.eandroiddt.app.R
import common.ui.provider.PresenterProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * /quavilor/fragment/news (NewsScaleFragment), opened through its route and hosted as ARouter hosts a fragment route.
 */
@RunWith(RobolectricTestRunner::class)
class NewsScaleTest {

    @After
    fun tearDown() {
        DefaultSession.getInstance().value = null
        GuideDialog.shown = false
    }

    private fun openPage(): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = ARouter.getInstance().build("/quavilor/fragment/news").navigation(activity) as NewsScaleFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * With no news session held, the page shows the clock's date, day and time, the empty state (its message is a
     * hidden string) and the pulsing guide view; the search keyword is shown on the city button; tapping the guide
     * view opens the guide, after which the guide animation is off.
     */
    @Test
    fun pageShowsClockKeywordAndEmptyStateWithoutSession() {
        val activity = openPage()
        val page = activity.findViewById<View>(android.R.id.content)
        val clock = ViewModelProvider(activity).get(TimeDisplay::class.java)
        assertEquals(clock.dateText.value, page.findViewById<TextView>(R.id.date_text).text.toString())
        assertEquals(clock.dayText.value, page.findViewById<TextView>(R.id.day_text).text.toString())
        assertEquals(clock.timeText.value, page.findViewById<TextView>(R.id.time_text).text.toString())
        assertTrue(clock.dateText.value!!.isNotEmpty())

        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.empty_layout).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.progress_view).visibility)
        assertEquals("", page.findViewById<TextView>(R.id.empty_text).text.toString())

        ViewModelProvider(activity).get(SearchViewModel::class.java).keyword.value = "weather"
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("weather", page.findViewById<TextView>(R.id.city_text).text.toString())

        val animView = page.findViewById<View>(R.id.anim_view)
        assertEquals(View.VISIBLE, animView.visibility)
        animView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(android.R.id.content)!!
        assertTrue(fragment.childFragmentManager.fragments.any { it is GuideDialog })
        assertTrue(GuideDialog.shown)
    }

    /** A news session hands out its page: the news page shows it in its container and hides the empty state. */
    @Test
    fun pageShowsTheSessionsNewsPage() {
        val newsPage = PresenterProvider()
        DefaultSession.getInstance().value = object : Session {
            override fun isReady() = true
            override fun isEnabled() = true
            override fun subscribe(consumer: ValueConsumer<Boolean>) = consumer.accept(true)
            override fun createRequest(m: Int, str: String): PresenterProvider? = newsPage
        }
        val activity = openPage()
        val page = activity.findViewById<View>(android.R.id.content)
        assertEquals(View.GONE, page.findViewById<View>(R.id.empty_layout).visibility)
        val fragment = activity.supportFragmentManager.findFragmentById(android.R.id.content)!!
        assertSame(newsPage, fragment.childFragmentManager.findFragmentById(R.id.fragment_container))
    }
}
