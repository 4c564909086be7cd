/*
 * Observer that creates the activity's AlbumCleanupFragment panel on first use and fills it with
 * each emitted list of attachments.
 */
package app.cleanup.ui2

import androidx.lifecycle.Observer
import app.cleanup.guide.AlbumCleanupFragment
import app.media.model3.Attachment
import mirorio.ui.GalleryMainActivity

class ThumbnailListObserver<T>(val preview: GalleryMainActivity) : Observer<T> {

    override fun onChanged(t: T) {
        // Unchecked cast: a value that is not a List of Attachment fails here or when items are
        // read.
        val photos = t as List<Attachment>
        // Created only on the first emission, with a PresenterCallback holding this observer;
        // later emissions reuse the same panel.
        if (preview.selectionPanel == null) {
            preview.selectionPanel = AlbumCleanupFragment()
            preview.selectionPanel!!.presenter = PresenterCallback(this)
        }
        preview.selectionPanel?.let {
            // Clearing and refilling replaces the contents in place; the adapter is then given
            // that items list and fully redrawn.
            it.items.clear()
            it.items.addAll(photos)
            it.getAdapter().items = it.items
            it.getAdapter().notifyDataSetChanged()
        }
    }
}
