/*
 * Flips one child's fallback flag and then sets the parent's processed flag, so the parent's check
 * follows its children before the list recalculates.
 */
package app.junk.detail

import android.view.View
import app.ui.dialog2.ClickableListAdapter
import app.model.notice.ChannelState

class SelectAllClickListener(
    val host: ListHost
) :
    ClickableListAdapter.ItemClickListener<Any> {
    override fun onItemClick(view: View, position: Int, data: Any) {
        val channel = data as ChannelState
        val viewModel = JunkDetailFragment.getViewModel(host.fragment)
        channel.fallback = !channel.fallback

        val listener = channel.listener
        // Stays true when listener.items is null. Otherwise it ends up true only if every child is
        // marked. The return@forEach only skips to the next element.
        var selectAll = true
        listener.items?.forEach {
            if (!it.fallback) {
                selectAll = false
                return@forEach
            }
        }
        listener.processed = selectAll
        viewModel.recalculate()
    }
}
