/*
 * Shows MediaItem entries as preview images. Each holder sends debounced clicks to the adapter's
 * click listener with the position and the item found there. bind loads the item's subtitle
 * through Glide into the image view and shows a play button only for one mime type.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.talberio.router.setOnDebouncedClick
import app.cleanup.ui2.LayoutIds
import app.cleanup.ui2.databinding.CleanupxItemGalleryPreviewBinding
import app.guard.strings.codec.runtime.StringDecoder
import app.media.model3.MediaItem
import app.ui.base3.ItemBindingAdapter

import com.bumptech.glide.Glide

/**
 * 图片预览网格适配器 (GalleryPreviewAdapter)
 **/
class GalleryPreviewAdapter : ItemBindingAdapter<MediaItem>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.cleanupx_item_gallery_preview, parent, false)
        return GalleryPreviewViewHolder(view)
    }

    inner class GalleryPreviewViewHolder(view: View) : BindingViewHolder<MediaItem>(view) {
        init {
            itemView.setOnDebouncedClick {
                // The listener is looked up at click time. The item comes from adapterItems at the
                // holder's current layoutPosition.
                itemClickListener?.run {
                    val position = layoutPosition
                    onItemClick(it, position, adapterItems[position] as MediaItem)
                }
            }
        }
        override fun bind(item: MediaItem) {
            (binding as CleanupxItemGalleryPreviewBinding).run {
                // with returns the request built on its last line, so into(image_view) runs the
                // subtitle load with a 0.33-size thumbnail shown first and center cropping.
                with(Glide.with(image_view)) {
                    load(item.subtitle)
                            .thumbnail(0.33f)
                            .centerCrop()
                }.into(image_view)
                // The button shows only when mimeType equals the value StringDecoder.decode
                // returns. A null or different mimeType hides it, and the else branch also clears
                // a button left visible by a recycled row.
                if (item.mimeType == StringDecoder.decode(byteArrayOf(), 9)) {
                    play_btn.visibility = View.VISIBLE
                } else {
                    play_btn.visibility = View.GONE
                }
            }
        }
    }
}
