/*
 * Labels each tab with the title at its position while TabLayoutMediator builds the tabs.
 */
package app.wallpaper.detail2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabTitleBinder(
    private val titles: List<String>,
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Throws if titles has fewer entries than there are tabs.
        tab.text = titles[position]
    }
}
