/*
 * Copies each emitted list into the fragment's items, shows either the empty placeholder or the
 * three content views, then refreshes the whole adapter.
 */
package app.cleanup.ui2

import android.view.View
import androidx.lifecycle.Observer

class ListUpdateObserver<T>(
    val host: RecycledFilesFragment
) : Observer<List<T>> {
    override fun onChanged(value: List<T>) {
        host.items.clear()
        // Clearing first means items always holds exactly the latest emission; the cast assumes
        // every element is a MediaItem.
        host.items.addAll(value as List<app.gallery.model2.MediaItem>)
        // The empty-state container is shown only when there is nothing to list
        if (host.items.isEmpty()) {
            host.binding.emptyContainer.visibility = View.VISIBLE
            host.binding.firstView.visibility = View.GONE
            host.binding.secondView.visibility = View.GONE
            host.binding.thirdView.visibility = View.GONE
        } else {
            host.binding.emptyContainer.visibility = View.GONE
            host.binding.firstView.visibility = View.VISIBLE
            host.binding.secondView.visibility = View.VISIBLE
            host.binding.thirdView.visibility = View.VISIBLE
        }
        // The adapter receives the fragment's own list, then redraws fully because no per-item
        // diff is computed.
        host.adapter.setItems(host.items)
        host.adapter.notifyDataSetChanged()
    }
}
