/*
 * Serves a fixed list of fragments to a view pager and records whichever fragment the pager makes
 * primary as currentView.
 */
package app.cleanup.adapter

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ItemPagerAdapter(fm: FragmentManager?, items: ArrayList<Fragment>) :
    FragmentPagerAdapter(fm!!) {
    val items: List<Fragment> = items

    override fun getItem(position: Int): Fragment {
        return items[position]
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * Reading this before the pager's first setPrimaryItem call throws, because it is lateinit.
     */
    lateinit var currentView: Fragment

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        currentView = `object` as Fragment
        super.setPrimaryItem(container, position, `object`)
    }
}
