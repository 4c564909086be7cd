package app.cleanup.ui2

import android.view.View
import app.cleanup.ui2.adapter.ActionClickListener
import app.cleanup.ui2.gallery.model.MediaItem
import app.cache.task2.SelectionStore

class ItemSelectToggler : ActionClickListener.Listener {
    override fun onClick(view: View, i: Int, o: Any?) {
        val item = o as MediaItem
        val selectionStore = SelectionStore.getInstance()
        // Toggle
        val selectedItems = arrayListOf<MediaItem>().apply {
            addAll(selectionStore.selected.current().orEmpty())
        }

        if (!selectedItems.contains(item)) {
            selectedItems.add(item)
        } else {
            selectedItems.remove(item)
        }

        selectionStore.selected.update(selectedItems)
    }
}
