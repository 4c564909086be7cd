/*
 * Click listener for a MediaItem list: when the clicked position differs from the current page, it
 * reports a fixed event and scrolls the gallery to that page.
 */
package app.cleanup.ui2

import android.view.View
import app.ui.dialog2.ClickableListAdapter
import app.media.model3.MediaItem
import app.bootstrap2.EventDispatcher
import mirorio.ui.GalleryMainActivity

class SelectionListener(private val preview: GalleryMainActivity) :
    ClickableListAdapter.ItemClickListener<MediaItem> {

    override fun onItemClick(view: View, position: Int, item: MediaItem) {
        // Clicking the page already shown does nothing: no event is sent and no scroll happens.
        if (preview.currentPage.position != position) {
            EventDispatcher.onEvent(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 238))
            preview.scrollToPage(position)
        }
    }
}
