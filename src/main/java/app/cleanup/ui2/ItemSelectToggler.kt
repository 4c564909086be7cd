/*
 * Toggles a tapped item in the shared selection store by copying the current selection, treating
 * null as empty, adding or removing the item, and publishing the copy.
 */
package app.cleanup.ui2

import android.view.View
import app.cleanup.ui2.adapter2.ActionClickListener
import app.gallery.model2.MediaItem
import app.cache.task2.SelectionStore

class ItemSelectToggler : ActionClickListener.ItemClickListener<MediaItem> {
    override fun onItemClick(view: View, i: Int, o: MediaItem) {
        val item = o as MediaItem
        val selectionStore = SelectionStore.INSTANCE
        // Toggle
        val selectedItems = arrayListOf<MediaItem>().apply {
            addAll(selectionStore.selectedItems.value.orEmpty())
        }

        if (!selectedItems.contains(item)) {
            selectedItems.add(item)
        } else {
            // Removes only the first equal entry if duplicates exist.
            selectedItems.remove(item)
        }

        selectionStore.selectedItems.setValue(selectedItems)
    }
}
