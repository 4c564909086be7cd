package app.list.ui

import app.list.core.data.NotificationStore

/** A notification row swiped away: the notification is dropped. */
class SelectionListener(private val page: ActionClickListener) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val entry = page.model.entries.getOrNull(position) ?: return
        page.model.selected.remove(entry)
        NotificationStore.remove(entry)
        page.viewModel.checkSelection()
    }
}
