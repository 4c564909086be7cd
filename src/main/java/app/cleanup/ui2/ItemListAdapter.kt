package app.cleanup.ui2

import androidx.fragment.app.FragmentPagerAdapter as FragmentPagerBase
import androidx.fragment.app.FragmentManager as PageFragmentManager
import androidx.fragment.app.Fragment as PresenterProvider
import app.gallery.recycled.RecycledActivity

class ItemListAdapter(activity: RecycledActivity,
                      val items: List<Any>,
                      val titles: List<Any>,
                      fragmentManager: PageFragmentManager,
                      behavior: Int) : FragmentPagerBase(fragmentManager, behavior) {

    override fun getItem(position: Int) = items[position] as PresenterProvider

    override fun getCount() = items.size

    override fun getPageTitle(position: Int) = titles[position] as CharSequence
}
