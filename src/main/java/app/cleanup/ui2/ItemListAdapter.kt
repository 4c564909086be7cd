package app.cleanup.ui2

import lib.fragment.pager.FragmentPagerBase
import lib.fragment.pager.PageFragmentManager
import lib.fragment.pager.PresenterProvider
import app.gallery.recycled.RecycledActivity

class ItemListAdapter(activity: RecycledActivity,
                      val items: ArrayList<Any>,
                      val titles: List<Any>,
                      fragmentManager: PageFragmentManager,
                      behavior: Int) : FragmentPagerBase(fragmentManager, behavior) {

    override fun getItem(position: Int) = items[position] as PresenterProvider

    override fun getCount() = items.size

    override fun getPageTitle(position: Int) = titles[position] as CharSequence
}
