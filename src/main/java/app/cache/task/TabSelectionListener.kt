package app.cache.task

import app.cleanup.sort.SortTabView
import com.google.android.material.tabs.TabLayout

internal class TabSelectionListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // the first tab is selected as the pager is set up, before its custom view is set
        val sortTabView = tab?.customView as? SortTabView ?: return
        sortTabView.showPopup()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
