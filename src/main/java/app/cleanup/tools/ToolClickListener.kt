/*
 * Forwards a tapped tool item to the fragment's ToolsViewModel, which first handles the tool
 * action and then toggles that item's menu state through the shared adapter at the tapped
 * position.
 */
package app.cleanup.tools

import android.view.View
import app.cleanup.icon.model.CleanupItem
import app.ui.dialog2.ClickableListAdapter
import app.ui.base3.BindingFragment
import com.drakeet.multitype.MultiTypeAdapter

/**
 * 工具列表的 Item 点击监听器，交给 ToolsViewModel 处理
 */
internal class ToolClickListener(
    private val fragment: BindingFragment<*, *>,
    private val adapter: MultiTypeAdapter
) : ClickableListAdapter.ItemClickListener<CleanupItem> {

    override fun onItemClick(v: View, position: Int, o: CleanupItem) {
        val item = o as CleanupItem
        // The cast assumes the fragment was built with a ToolsViewModel; any other view model
        // throws ClassCastException here.
        val viewModel = fragment.viewModel as ToolsViewModel
        val context = fragment.requireContext()
        viewModel.handleToolClick(context, item)
        viewModel.toggleMenuItem(adapter, position, item)
    }
}
