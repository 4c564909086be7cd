/*
 * Opens a video preview dialog for the tapped row, using the path of host.items at the clicked
 * index rather than the passed item.
 */
package app.cleanup.ui2

import android.view.View
import app.ui.dialog2.ClickableListAdapter
import app.gallery.model2.MediaItem
import app.cleanup.guide.VideoPreviewDialog
import app.gallery.preview.PreviewActivity

class TabItemBinder(val host: PreviewActivity) :
    ClickableListAdapter.ItemClickListener<MediaItem> {

    override fun onItemClick(view: View, i: Int, o: MediaItem) {
        o as MediaItem
        // Throws if that item's path is null.
        VideoPreviewDialog(host.items[i].path!!)
            .show(
                host.supportFragmentManager,
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 208)
            )
    }
}
