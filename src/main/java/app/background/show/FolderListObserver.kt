/*
 * Rebuilds the host fragment's tab pages each time the observed list of folder paths changes. Each
 * path becomes a title and a BackgroundTabFragment that gets the path in its arguments, and then
 * the view pager's adapter is told to redraw.
 */
package app.background.show

import android.os.Bundle
import androidx.lifecycle.Observer
import app.feature.bgchange.main.databinding.ChangeBgActivityMainBinding

internal class FolderListObserver<T>(private val presenter: ChangeBackgroundFragment) : Observer<T> {
    override fun onChanged(originParentPaths: T) {
        val list = originParentPaths as List<String>
        val savedIndex: Int = ChangeBackgroundFragment.DEFAULT_INDEX
        // Both lists are cleared together so that titles and pages stay index-aligned, with one
        // pair per path.
        presenter.items.clear()
        presenter.titles.clear()
        for (s in list) {
            presenter.titles.add(s)
            val key = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 108)
            val fragment = BackgroundTabFragment()
            val bundle = Bundle()
            bundle.putString(key, s)
            fragment.arguments = bundle
            presenter.items.add(fragment)
        }
        val viewPager = presenter.getBinding<ChangeBgActivityMainBinding>().viewPager
        viewPager.adapter?.notifyDataSetChanged()
    }


}
