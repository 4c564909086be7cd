package cleanupx.gallery.app

import androidx.lifecycle.Observer
import app.gallery.model2.MediaItem
import app.gallery.recycled.RecycledActivity

/** The recycle bin's selection: the page keeps the selected items and enables its buttons for the current tab's. */
class SelectionObserver(private val activity: RecycledActivity) : Observer<List<MediaItem>> {
    override fun onChanged(value: List<MediaItem>) {
        activity.items.clear()
        activity.items.addAll(value)
        RecycledActivity.refreshButtons(activity)
    }
}
