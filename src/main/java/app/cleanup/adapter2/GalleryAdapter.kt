/*
 * Creates and binds gallery grid rows. onCreateViewHolder inflates the gallery item layout and
 * wraps it in a GalleryHolder. Each holder sends debounced clicks to the adapter's item listener.
 * On bind, the holder loads the item's subtitle into the view with Glide, then checks the item's
 * mimeType to choose which of two helper calls gets the image view.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base3.ItemBindingAdapter
import app.cleanup.ui.LayoutIds
import app.cleanup.ui.databinding.GalleryItemViews
import app.cleanup.ui.gallery.GalleryItem
import app.cleanup.util.ext.setOnDebouncedClick
import com.bumptech.glide.Glide

class GalleryAdapter : ItemBindingAdapter<GalleryItem>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.cleanupx_item_gallery, parent, false)
        return GalleryHolder(view)
    }

    inner class GalleryHolder(view: View) : BindingViewHolder(view) {
        init {
            // This is set once per holder, so the item and position are looked up from the data
            // source each time a click happens, not fixed when the holder is created.
            setOnDebouncedClick(view) {
                val listener = itemClickListener
                if (listener != null) {
                    val position = layoutPosition
                    val item = dataSource().items()[position]
                    listener.onItemClick(it, position, item as GalleryItem)
                }
            }
        }

        override fun bind(item: Any) {
            val it = item as GalleryItem
            val views = binding as GalleryItemViews
            // The subtitle is the image source here. A center-cropped thumbnail at one third of
            // the full size shows first.
            val request = Glide.with(views.view).asDrawable().load(it.subtitle)
                .thumbnail(0.33f).centerCrop()
            request.into((binding as GalleryItemViews).view)
            // Only a matching mimeType returns early; every other item falls through to the second
            // helper call.
            if (it.mimeType == oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 68)) {
                val imageView = (binding as GalleryItemViews).imageView
                oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.oOO0oo0O(byteArrayOf(), 228, imageView, 0)
                return
            }
            val imageView = (binding as GalleryItemViews).imageView
            oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o0OOoOo0(byteArrayOf(), 133, imageView, 8)
        }
    }
}
