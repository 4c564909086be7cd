/*
 * Passes the tapped document row's MIME type to the owning adapter's listener, if one is set.
 */
package app.adapter

import android.view.View
import app.media.model2.MediaItem2

class CategoryClickListener(
    @JvmField val adapter: DocumentAdapter.ViewHolder,
    @JvmField val item: MediaItem2
) : View.OnClickListener {
    override fun onClick(v: View?) {

        // The !! throws if the item has no MIME type.
        adapter.owner.listener?.invoke(item.mimeType!!)
    }
}
