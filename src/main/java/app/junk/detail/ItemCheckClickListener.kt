/*
 * Toggles flags on a clicked CacheEntry row and then has the fragment's view model recalculate. A
 * click on the check icon flips processed and copies it to each child's fallback. Any other click
 * flips expired, which decides whether the children are listed.
 */
package app.junk.detail

import android.view.View
import app.ui.dialog2.ClickableListAdapter
import app.cleaner.main.R
import app.model.notice.CacheEntry

class ItemCheckClickListener(
    val host: ListHost
) :
    ClickableListAdapter.ItemClickListener<Any> {

    override fun onItemClick(view: View, position: Int, data: Any) {
        val entry = data as CacheEntry
        if (view.id == R.id.item_check_iv) {
            val viewModel = JunkDetailFragment.getViewModel(host.fragment)
            entry.processed = !entry.processed
            val items = entry.items
            if (items != null) {
                for (item in items) {
                    // Children mirror the parent, so one tap marks or clears all of them.
                    item.fallback = entry.processed
                }
            }
            viewModel.recalculate()
        } else {
            val viewModel = JunkDetailFragment.getViewModel(host.fragment)
            entry.expired = !entry.expired
            viewModel.recalculate()
        }
    }
}
