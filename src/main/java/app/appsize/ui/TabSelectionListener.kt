/*
 * Handles tab events on the app manager screen. Selecting a tab moves the view pager to it and
 * resets the view model's selection. Reselecting opens a filter popup chosen by the current
 * fragment's type and updates the tab item.
 */
package app.appsize.ui

import com.google.android.material.tabs.TabLayout

import app.R
import app.appmanager.AppManagerActivity
import app.cleanup.tools.main.appsize.ui.FragmentManager

// ---------------------------------------------------------------------------
// TabSelectionListener
// ---------------------------------------------------------------------------

class TabSelectionListener(val host: AppManagerActivity) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // Dispatches on the pager's current fragment; a null adapter or any other fragment type
        // does nothing.
        when (val view = host.pagerAdapter?.currentView) {
            is UseFrequencyFragment -> {
                // The popup opens only when none is showing, and a null popup counts as not
                // showing; the tab item update runs either way.
                if (!(host.popupWindow?.isShowing ?: false))
                    host.showFilterPopup(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 32))
                host.updateTabItem(
                    R.drawable.app_manager_pop_down, 0
                )
            }

            is AppSizeFragment -> {
                if (!(host.popupWindow?.isShowing ?: false))
                    host.showFilterPopup(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 243))
                host.updateTabItem(
                    R.drawable.app_manager_pop_down, 0
                )
            }

            is FragmentManager -> {
                if (!(host.popupWindow?.isShowing ?: false))
                    host.showFilterPopup(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 222))
                // This branch passes 1 as the second argument, where the other two pass 0.
                host.updateTabItem(
                    R.drawable.app_manager_pop_down, 1
                )
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val position = tab?.position
        position?.let {
            host.viewPager?.currentItem = it
            // Clears the existing selection first so earlier choices don't carry over into the new
            // tab.
            host.getViewModel().selectionState.value?.clear()
            // Tab 0 selects 3 and tab 1 selects 5; any other position leaves the selection
            // cleared.
            if (it == 0) {
                host.getViewModel().setSelection(3, true)
            }else if (it == 1) {
                host.getViewModel().setSelection(5, true)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // no-op
    }

}
