/*
 * Keeps the shared list of selected media items in an observable value behind a lazily created
 * singleton. Each mutator copies the current list, starting empty when none is set, changes the
 * copy and publishes it with setValue, so the published list is not changed in place.
 */
package app.cache.task2

import app.gallery.model2.MediaItem
import support.lifecycle.ObservableValue2

class SelectionStore {
    companion object {
        /**
         * NONE mode does no locking, so two threads reading INSTANCE for the first time together
         * could each create a store.
         */
        private val instanceHolder = lazy(LazyThreadSafetyMode.NONE) { SelectionStore() }
        val INSTANCE: SelectionStore
            get() = instanceHolder.value
    }

    val selectedItems: ObservableValue2<List<MediaItem>> =
        ObservableValue2()

    // Adds the given items (skipping ones already selected) or removes them, then publishes a new list.
    fun updateItems(
        mediaItems: List<MediaItem>,
        isRemove: Boolean
    ) {
        val list: MutableList<MediaItem> = ArrayList<MediaItem>()
        selectedItems.value?.let { list.addAll(it) }

        if (isRemove) {
            list.removeAll(mediaItems)
        } else {
            for (mediaItem in mediaItems) {
                if (!list.contains(mediaItem)) {
                    list.add(mediaItem)
                }
            }
        }
        selectedItems.setValue(list)
    }

    fun removeItem(mediaItem: MediaItem) {
        val list: MutableList<MediaItem> = ArrayList<MediaItem>()
        selectedItems.value?.let { list.addAll(it) }

        if (list.contains(mediaItem)) {
            list.remove(mediaItem)
        }
        selectedItems.setValue(list)
    }
}
