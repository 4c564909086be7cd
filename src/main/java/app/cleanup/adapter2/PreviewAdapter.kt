/*
 * Creates and binds preview rows for MediaItem data. Each holder inflates the preview layout and
 * loads the item's title with Glide, then checks the item's path. Only in the branch where the
 * path matches does it attach a ClickListener to the image view; that listener reaches the item
 * listener through the holder's adapter property.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base3.ItemBindingAdapter
import app.cleanup.ui.LayoutIds
import app.cleanup.ui.databinding.MediaItemViews
import app.cleanup.ui.model.preview.MediaItem
import com.bumptech.glide.Glide

class PreviewAdapter : ItemBindingAdapter<MediaItem>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.cleanupx_item_gallery_preview, parent, false)
        return PreviewHolder(view)
    }

    inner class PreviewHolder(view: View) : BindingViewHolder(view) {
        // Gives ClickListener access to the enclosing adapter
        val adapter: PreviewAdapter
            get() = this@PreviewAdapter

        override fun bind(item: Any) {
            val it = item as MediaItem
            val views = binding as MediaItemViews
            // Unlike the gallery rows, the title is the Glide source here, also with a
            // one-third-size thumbnail shown first.
            val request = Glide.with(views.view).load(it.title).thumbnail(0.33f).centerCrop()
            request.into((binding as MediaItemViews).view)
            // A listener set in this branch stays on the image view if the holder is later rebound
            // to an item that takes the other branch.
            if (it.path == oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 19)) {
                val imageView = (binding as MediaItemViews).imageView
                oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.oOO0oo0O(byteArrayOf(), 9, imageView, 0)
                (binding as MediaItemViews).imageView.setOnClickListener(ClickListener(this))
                return
            }
            val imageView = (binding as MediaItemViews).imageView
            oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o0OOoOo0(byteArrayOf(), 176, imageView, 8)
        }
    }
}
