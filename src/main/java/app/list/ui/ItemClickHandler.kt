package app.list.ui

import app.list.model.NotifyEntry

/** A tap on a notification row selects it for cleaning, or lets it go. */
class ItemClickHandler(private val page: ActionClickListener) : (NotifyEntry) -> Unit {
    override fun invoke(entry: NotifyEntry) {
        val adapter = page.model
        if (!adapter.selected.remove(entry)) adapter.selected.add(entry)
        adapter.notifyItemChanged(adapter.entries.indexOf(entry))
        page.viewModel.checkSelection()
    }
}
