/*
 * On a row tap, records the holder's current position as selected, redraws all rows so the icon
 * moves, then notifies the adapter's listener.
 */
package app.gallery.adapter

import android.view.View
import app.gallery.model.Folder

internal class FolderClickListener(
    private val adapter: FolderAdapter,
    private val viewHolder: FolderAdapter.FolderViewHolder,
    val folder: Folder
) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.selectedPosition = viewHolder.adapterPosition
        adapter.notifyDataSetChanged()
        adapter.listener?.onFolderSelected(folder)
    }

}
