package app.background.dialog

import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity

/**
 * TabListObserver 是 LiveData Observer
 *
 * 作用：
 * we get every item create tab,
 * we also add TabSelectionHandler for TabLayout
 */
class TabListObserver(val activity: BackgroundEditActivity) : Observer<List<String>> {
    override fun onChanged(detailList: List<String>) {
        for (item in detailList) {
            val tab = activity.binding.includedPart3.tabLayout.newTab()
            tab.setText(item)
            val tabLayout = activity.binding.includedPart3.tabLayout
            tabLayout.addTab(tab, tabLayout.tabCount == 0)
        }
        val tabLayout = activity.binding.includedPart3.tabLayout
        val handler = TabSelectionHandler(activity)
        tabLayout.addOnTabSelectedListener(handler)
    }
}
