/*
 * The page count comes from items, but each page comes from the presenter's tabList, so tabList
 * needs at least items.size entries, each a Fragment.
 */
package app.wallpaper.detail2

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class WallpaperPagerAdapter(private val presenter:WallpaperMainFragment,private val items:List<*>,fragment: Fragment) :
    FragmentStateAdapter(fragment.childFragmentManager,fragment.lifecycle) {
    override fun getItemCount(): Int{
        return items.size
    }

    override fun createFragment(position: Int): Fragment{
        return presenter.tabList[position] as Fragment
    }
}
