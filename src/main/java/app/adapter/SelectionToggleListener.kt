/*
 * Toggles one document item in the shared SelectionManager on tap, then has the enclosing adapter
 * rebind that holder's row.
 */
package app.adapter

import android.view.View
import app.media.model2.MediaItem2
import app.selection.SelectionManager

class SelectionToggleListener(@JvmField val adapter: DocumentAdapter.ViewHolder, @JvmField val item: MediaItem2) : View.OnClickListener {
    override fun onClick(v: View?) {
        SelectionManager.instance.toggleItem(item)
        adapter.owner.adapter.notifyItemChanged(adapter.layoutPosition)

    }

}
