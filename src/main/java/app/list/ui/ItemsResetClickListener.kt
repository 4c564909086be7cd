package app.list.ui

import android.view.View
import app.list.core.data.NotificationStore

/** The clean button: the selected notifications are dropped. */
class ItemsResetClickListener(private val page: ActionClickListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        val cleaned = ArrayList(page.model.selected)
        page.model.selected.clear()
        cleaned.forEach { NotificationStore.remove(it) }
        page.viewModel.checkSelection()
    }
}
