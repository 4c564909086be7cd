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
}
