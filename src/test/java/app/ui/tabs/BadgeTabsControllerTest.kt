package app.ui.tabs

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.base.framework.android.core.activity.ActivityHost
import app.kits.widget.tab.R
import app.ui.badge.BadgeTarget
import app.ui.tab.TabItem
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The tab controller's rules (the main page stops before them, at a tile's hidden log message): only the tiles that can be
 * chosen are asked for their page, those without one are dropped, each tab gets its title and a badge view, and the chosen
 * tab (the first as the tabs are made) goes to the host.
 */
@RunWith(RobolectricTestRunner::class)
class BadgeTabsControllerTest {

    class Host : ActivityHost(), TabPagerHost {
        override lateinit var viewPager: ViewPager
        override lateinit var tabLayout: TabLayout
        override var items: List<TabItem> = emptyList()
        val chosen = mutableListOf<Int>()

        override fun initView(savedInstanceState: Bundle?) {
            viewPager = ViewPager(this).apply { id = View.generateViewId() }
            tabLayout = TabLayout(this)
            setContentView(LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; addView(tabLayout); addView(viewPager) })
            tabLayout.setupWithViewPager(viewPager)
        }

        override fun setItem(index: Int, item: TabItem) {
            chosen += index
        }

        override fun refresh() {}
    }

    class Tile(override val type: Int, private val page: Fragment?, private val selectable: Boolean = true) : TabItem() {
        var asked = 0
        override val tag = "tile$type"
        override val position = 0
        override val fragment: Fragment? get() = page.also { asked++ }
        override val content: Observable<Fragment> get() = Observable.error(IllegalStateException("no route"))
        override val isSelectable get() = selectable
    }

    @Test
    fun thePagerHoldsTheChosenTilesThatHaveAPage() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val first = Tile(1, Fragment()).apply { title = "first" }
        val hidden = Tile(2, Fragment(), selectable = false)
        val pageless = Tile(3, null)
        val second = Tile(4, Fragment()).apply { title = "second" }
        host.items = listOf(first, hidden, pageless, second)
        val controller = BadgeTabsController(host, host)

        controller.refresh()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(first, second), controller.adapter.tabs)
        assertEquals(0, hidden.asked)
        assertEquals(1, pageless.asked)
        assertNull(pageless.view)
        assertTrue(first.view!!.isAdded)
        assertEquals(2, host.tabLayout.tabCount)
        assertEquals("second", host.tabLayout.getTabAt(1)!!.text)
        assertTrue(host.tabLayout.getTabAt(1)!!.customView is BadgeTarget)

        assertEquals(listOf(0), host.chosen)
        host.tabLayout.getTabAt(1)!!.select()
        assertEquals(listOf(0, 1), host.chosen)
    }

    /** The page makes its tabs' badge views on creation, before its window shows: a number set on one then shows once it does. */
    @Test
    fun aNumberSetBeforeTheWindowShowsIsShown() {
        val page = Robolectric.buildActivity(Host::class.java).create()
        val host = page.get()
        host.items = listOf(Tile(1, Fragment()).apply { title = "first" })
        BadgeTabsController(host, host).refresh()
        val badgeView = host.tabLayout.getTabAt(0)!!.customView!!
        (badgeView as BadgeTarget).setBadge(5)

        page.start().resume().visible()

        val number = badgeView.findViewById<TextView>(R.id.badge_text)
        assertEquals(View.VISIBLE, number.visibility)
        assertEquals("5", number.text.toString())
    }
}
