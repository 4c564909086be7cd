package app.cleanup.ui2

import androidx.lifecycle.Observer
import app.cleanup.guide.AlbumCleanupFragment
import app.cleanup.ui2.model.MediaItem
import mirorio.ui.GalleryMainActivity

class ThumbnailListObserver<T>(private val preview: GalleryMainActivity) : Observer<T> {

    override fun onChanged(t: T) {
        val photos = t as List<MediaItem>
        if (preview.selectionPanel == null) {
            preview.selectionPanel = AlbumCleanupFragment()
            preview.selectionPanel!!.presenter = PresenterCallback(this)
        }
        preview.selectionPanel?.let {
            it.items.clear()
            it.items.addAll(photos)
            it.adapter.setItems(it.items)
            it.adapter.notifyDataSetChanged()
        }
    }
}
