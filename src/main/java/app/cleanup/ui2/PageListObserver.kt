package app.cleanup.ui2

import androidx.lifecycle.Observer
import app.gallery.model2.MediaItem
import app.gallery.preview.PreviewActivity

/** The preview's items: the pager shows them, opened at the item the page was started for, with its page and size texts. */
class PageListObserver(private val activity: PreviewActivity) : Observer<List<MediaItem>> {
    override fun onChanged(value: List<MediaItem>) {
        activity.items.clear()
        activity.items.addAll(value)
        activity.adapter.items = activity.items
        activity.adapter.notifyDataSetChanged()
        activity.previewItem?.let { item ->
            activity.currentPosition = activity.items.indexOf(item).coerceAtLeast(0)
        }
        activity.refreshCurrentPage()
        activity.updatePageInfo()
    }
}
