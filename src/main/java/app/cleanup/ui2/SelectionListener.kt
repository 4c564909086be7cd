package app.cleanup.ui2

import android.view.View
import app.ui.dialog2.ClickableListAdapter
import app.cleanup.ui2.model.MediaItem
import app.bootstrap2.EventDispatcher
import mirorio.ui.GalleryMainActivity

class SelectionListener(private val preview: GalleryMainActivity) :
    ClickableListAdapter.ItemClickListener<MediaItem> {

    override fun onItemClick(view: View, position: Int, item: MediaItem) {
        if (GalleryMainActivity.viewState(preview).selectedIndex != position) {
            EventDispatcher.onEvent(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 238))
            GalleryMainActivity.selectPosition(preview, position)
        }
    }
}
