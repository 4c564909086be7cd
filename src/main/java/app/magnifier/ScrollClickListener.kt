/*
 * On each click, advances the gallery's scroll position by one and smooth-scrolls the item list
 * there.
 */
package app.magnifier

import android.view.View
import app.ui.databinding.rows.ControlPanelBindingBase
import lqd.fz.m.GalleryActivity

class ScrollClickListener(
    val gallery: GalleryActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A stored position of 4 becomes 5 before the scroll.
        val position = ++gallery.scrollPosition
        gallery.cameraProvider = GalleryActivity.ScrollState.FORWARD
        val binding = gallery.currentBinding() as ControlPanelBindingBase
        binding.itemList.smoothScrollToPosition(position)
    }
}
