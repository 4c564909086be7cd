/*
 * Supplies a fixed list of fragments to a view pager, mapping each page position to the fragment
 * at that index.
 */
package app.cleanup.sort

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentManager

/**
 * Behavior flag 1 lets only the visible page's fragment reach the resumed state.
 */
class ItemListAdapter constructor(val items: List<Fragment>, fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, 1) {
    override fun getItem(position: Int): Fragment {
        return this.items[position]
    }

    override fun getCount(): Int {
        return this.items.size
    }
}
