/*
 * Steps the gallery position back by one, clamped at 0, switches the gallery to scroll mode and
 * smooth-scrolls its list to that position.
 */
package app.magnifier

import android.view.View
import app.ui.databinding.rows.ControlPanelBindingBase
import ui.gallery.preview.GalleryActivity

class ScrollBackClickListener(
    private val adapter: GalleryActivity,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // At position 0 the decrement gives -1, which is reset to 0.
        if (--adapter.position < 0) adapter.position = 0

        val position = adapter.position

        adapter.mode = GalleryActivity.Mode.SCROLL
        (adapter.binding() as ControlPanelBindingBase).itemList.smoothScrollToPosition(position)
    }
}
