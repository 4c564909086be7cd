/*
 * Supplies a ViewPager's pages from a list of TabItem objects, using each tab's view fragment as
 * its page; update swaps the whole list.
 */
package app.ui.pager

import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import app.ui.tab.TabItem
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the shown page reaches the resumed
 * state.
 */
class TabPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, 1) {

    val tabs = mutableListOf<TabItem>()

    override fun getCount() = tabs.size

    /**
     * Every listed tab must have its view set before paging starts, or this throws.
     */
    override fun getItem(position: Int) = tabs[position].view!!

    fun update(tabs: List<TabItem>?) {
        this.tabs.clear()
        // A null or empty list leaves the adapter with zero pages.
        if (tabs != null && tabs.isNotEmpty()) {
            this.tabs.addAll(tabs)
        }
        notifyDataSetChanged()
    }

    override fun saveState(): Parcelable? {
        // With no saved state, fragment state is not restored after recreation.
        return null
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes the pager drop and rebuild every page on each notifyDataSetChanged.
        return POSITION_NONE
    }
}
