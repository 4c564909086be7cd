/*
 * Serves the prebuilt host.fragments to ViewPager2, using the given fragment's child manager and
 * lifecycle.
 */
package app.feed.ui.actions

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabPagerAdapter(
    val host: CameraHomeFragment,
    val pages: List<String>,
    fragment: Fragment
) : FragmentStateAdapter(
    fragment.childFragmentManager,
    fragment.lifecycle
) {

    override fun getItemCount(): Int = host.fragments.size

    /**
     * Returns the stored instance rather than creating one.
     */
    override fun createFragment(position: Int): Fragment = host.fragments[position]
}
