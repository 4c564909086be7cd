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
            val tab = activity.binding.includedPart3.tabLayout.ooOoOoO0()
            tab.oooOoooo(item)
            val tabLayout = activity.binding.includedPart3.tabLayout
            tabLayout.oO000O0O(tab, tabLayout.ooO0oOo.isEmpty())
        }
        val tabLayout = activity.binding.includedPart3.tabLayout
        val handler = TabSelectionHandler(activity)
        if (!tabLayout.o0O0oo0.contains(handler)) {
            tabLayout.o0O0oo0.add(handler)
        }
    }
}
