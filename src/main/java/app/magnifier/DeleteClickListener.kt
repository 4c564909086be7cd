/*
 * Deletes the file at the gallery's current position through SizeFormatter, removes that item from
 * the list and resubmits the list to the gallery adapter with a full refresh.
 */
package app.magnifier

import android.view.View
import app.core.base.common.utils.files.SizeFormatter
import ui.gallery.preview.GalleryActivity

class DeleteClickListener(
    private val adapter: GalleryActivity,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val path = adapter.items[adapter.position].path
        SizeFormatter.delete(path)

        adapter.items.removeAt(adapter.position)
        GalleryActivity.adapterOf(adapter).submitList(adapter.items)
        GalleryActivity.adapterOf(adapter).notifyDataSetChanged()
    }
}
