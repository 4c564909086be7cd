/*
 * Sets each tab's text to the entry at the tab's position in the given fragment's titles, so
 * titles needs an entry for every tab.
 */
package app.background.show

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabTitleBinder(private val tabTitles: ChangeBackgroundFragment) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = tabTitles.titles[position] // 动态修改标题
    }
}
