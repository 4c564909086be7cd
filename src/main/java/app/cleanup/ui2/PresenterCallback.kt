package app.cleanup.ui2

import android.view.View
import app.media.model3.Attachment
import app.ui.dialog2.ClickableListAdapter

/** The folder list's choice: the gallery page shows the chosen folder's pictures. */
class PresenterCallback<T>(private val observer: ThumbnailListObserver<T>) : ClickableListAdapter.ItemClickListener<Attachment> {
    override fun onItemClick(view: View, position: Int, item: Attachment) {
        observer.preview.selectComponent(item)
    }
}
