/*
 * Routes taps on cleanup menu rows to the tab fragment's shared view model, which acts on the
 * tapped tool and then updates that row's menu state in the adapter passed in.
 */
package app.cleanup.tools

import android.view.View
import app.cleanup.icon.model.CleanupItem
import app.list.adapter.DocumentAdapter
import app.ui.dialog2.ClickableListAdapter

class HomeItemClickListener(
    val outerFragment: TabHomeFragment,
    val binder: DocumentAdapter
) : ClickableListAdapter.ItemClickListener<CleanupItem> {
    /**
     * The tool action is handled before the toggle, and both casts assume the fragment's view
     * model is a ToolsViewModel.
     */
    override fun onItemClick(
        view: View,
        position: Int,
        item: CleanupItem
    ) {
        (outerFragment.viewModel as ToolsViewModel).handleToolClick(
            outerFragment.requireContext(),
            item
        )
        (outerFragment.viewModel as ToolsViewModel).toggleMenuItem(binder, position, item)
    }
}
