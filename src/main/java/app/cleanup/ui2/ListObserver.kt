/*
 * Observer that replaces the gallery activity's item list with each emitted list and pushes it
 * into both adapters for a full redraw.
 */
package app.cleanup.ui2

import androidx.lifecycle.Observer
import app.media.model3.MediaItem
import mirorio.ui.GalleryMainActivity

class ListObserver<T>(private val preview: GalleryMainActivity) : Observer<T> {
    override fun onChanged(t: T) {
        // Unchecked cast: a value that is not a List of MediaItem fails here or when items are
        // read.
        val items = t as List<MediaItem>
        preview.items.clear()
        preview.items.addAll(items)
        // Adapters are refreshed first, then both receive preview.items and are redrawn.
        GalleryMainActivity.refreshAdapters(preview)
        GalleryMainActivity.firstAdapter(preview).setItems(preview.items)
        GalleryMainActivity.secondAdapter(preview).setItems(preview.items)
        GalleryMainActivity.firstAdapter(preview).notifyDataSetChanged()
        GalleryMainActivity.secondAdapter(preview).notifyDataSetChanged()
    }
}
