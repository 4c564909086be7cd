/*
 * Passes a click on a preview row to the adapter's item listener, along with the row's position
 * and its item.
 */
package app.cleanup.adapter2

import android.view.View
import app.cleanup.ui.model.preview.MediaItem

class ClickListener(@JvmField val holder: PreviewAdapter.PreviewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        val itemClickListener = holder.adapter.itemClickListener
        // Clicks are ignored while the adapter has no item listener.
        if (itemClickListener != null) {
            val layoutPosition = holder.layoutPosition
            // The position is read at click time, so it matches the row's current place in the
            // adapter's data.
            val item = holder.adapter.dataSource().items()[layoutPosition]
            itemClickListener.onItemClick(view, layoutPosition, item as MediaItem)
        }
    }

}
