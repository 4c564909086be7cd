/*
 * Supplies a fragment pager with pages and titles read by position from two parallel lists, cast
 * to Fragment and CharSequence only when the pager asks for them.
 */
package app.cleanup.ui2

import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import app.gallery.recycled.RecycledActivity

class ItemListAdapter(activity: RecycledActivity,
                      val items: List<Any>,
                      val titles: List<Any>,
                      fragmentManager: FragmentManager,
                      behavior: Int) : FragmentPagerAdapter(fragmentManager, behavior) {

    /**
     * Count comes from items alone, so titles needs at least as many entries; an element that is
     * not a Fragment throws ClassCastException here.
     */
    override fun getItem(position: Int) = items[position] as Fragment

    override fun getCount() = items.size

    override fun getPageTitle(position: Int) = titles[position] as CharSequence
}
