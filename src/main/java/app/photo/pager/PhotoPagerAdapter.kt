package app.photo.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Adapter class for providing fragments to a ViewPager2 for photo pages.
 *
 * @property fragmentFactories A map of [PageFactory] instances, where each key corresponds to
 * the index of the page, and the value is a factory function that creates the appropriate fragment.
 *
 */
class PhotoPagerAdapter(
    activity: FragmentActivity,
) : FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {

    private val fragmentFactories: Map<Int, () -> Fragment> = mapOf(
        0 to PageFactory.firstFactory,
        1 to PageFactory.secondFactory
    )


    override fun getItemCount(): Int = fragmentFactories.size

    /**
     * Returns a fragment for the specified position by invoking the corresponding factory function.
     *
     * @param position The position of the fragment to create.
     * @return The fragment for the specified position.
     * @throws IndexOutOfBoundsException If the position is out of range.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentFactories[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }
}
