/*
 * Serves ViewPager2 pages from the lists held by the passed ChangeBackgroundFragment, using each
 * page fragment's hash code as its stable item ID.
 */
package app.background.show

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class GalleryPagerAdapter(
    private val viewModel: ChangeBackgroundFragment,
    activity: FragmentActivity
) : FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {

    override fun getItemCount(): Int = viewModel.titles.size

    override fun createFragment(position: Int): Fragment {
        return viewModel.items[position]
    }

    /**
     * These IDs must agree with containsItem, which scans items for the same hash.
     */
    override fun getItemId(position: Int): Long = viewModel.items[position].hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = viewModel.items.any { it.hashCode().toLong() == itemId }
}
