package app.ui.tabs

import androidx.viewpager.widget.ViewPager
import app.module.core.ui.tabs.tab.TabItem
import com.google.android.material.tabs.TabLayout

/**
 * Host that exposes the pager, the tab strip and the tab items.
 */
interface TabPagerHost {
    val viewPager: ViewPager
    val tabLayout: TabLayout
    val items: List<TabItem>

    fun setItem(index: Int, item: TabItem)
    fun refresh()
}
