/*
 * Labels each tab with the title at its position in the list given to the constructor.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabConfigurator(private val titles: List<String>) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The position must be a valid index into titles, so the list has to match the number of
        // pages.
        tab.setText(titles[position]) // 直接使用传进来的数据
    }
}
