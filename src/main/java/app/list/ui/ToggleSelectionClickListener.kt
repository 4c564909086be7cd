package app.list.ui

import android.view.View

/** The select-all switch: selects every notification, or none when all were selected. */
class ToggleSelectionClickListener(private val page: ActionClickListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        val adapter = page.model
        val allSelected = adapter.entries.isNotEmpty() && adapter.selected.size == adapter.entries.size
        adapter.selected.clear()
        if (!allSelected) adapter.selected.addAll(adapter.entries)
        adapter.notifyDataSetChanged()
        page.viewModel.setSelectAll(!allSelected)
    }
}
