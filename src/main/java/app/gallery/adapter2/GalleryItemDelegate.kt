/*
 * Shows MediaItem rows in a RecyclerView. onCreateViewHolder inflates the preview layout and wraps
 * it in a holder. A click on that holder passes the view, its layout position and the item to
 * itemClickListener. Each bind loads the preview image and picks the type icon state from the mime
 * type.
 */
package app.gallery.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.talberio.router.setOnDebouncedClick
import app.binding.mapper2.LayoutIds
import com.bumptech.glide.Glide
import app.media.model3.MediaItem
import app.text.codec.StringDecoder
import app.text.reflect.ByteDecoder
import app.ui.base3.ItemBindingAdapter
import app.ui.binding.MediaItemViews
import app.ui.shimmer.SkeletonShimmerUi
import app.ui.volume.Constants

class GalleryItemDelegate : ItemBindingAdapter<MediaItem>() {

    inner class GalleryItemViewHolder(view: View) :
        BindingViewHolder<MediaItem>(view) {
        init {
            // The clicked item is read from the adapter's list at layoutPosition and cast to
            // MediaItem.
            view.setOnDebouncedClick {
                itemClickListener?.onItemClick(
                    it,
                    layoutPosition,
                    this@GalleryItemDelegate.adapter.items[layoutPosition] as MediaItem
                )
            }
        }

        override fun bind(item: MediaItem) {
            // The shimmer is started only on the first bind, tracked by a global flag.
            if (!Constants.initialized) {
                // The flag lives on Constants, not on this holder, so later holders skip the
                // shimmer.
                SkeletonShimmerUi((mBinding as MediaItemViews).ivPreview).update()
                Constants.initialized = true
            }

            // item.subtitle is the load source; thumbnail(0.33f) first shows a copy at a third of
            // full size.
            Glide.with((mBinding as MediaItemViews).ivPreview)
                .load(item.subtitle).thumbnail(0.33f)
                .centerCrop().into((mBinding as MediaItemViews).ivPreview)

            // Chooses between two ByteDecoder calls on ivTypeIcon, depending on whether mimeType
            // equals the decoded string.
            if (item.mimeType == StringDecoder.decode(byteArrayOf(), 83)) ByteDecoder.invokeInt(
                byteArrayOf(), 198, (mBinding as MediaItemViews).ivTypeIcon, 0
            ) else ByteDecoder.callInt(byteArrayOf(), 149, (mBinding as MediaItemViews).ivTypeIcon, 8)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = inflater.inflate(
            LayoutIds.cleanupx_item_gallery_preview,
            parent,
            false
        )
        return GalleryItemViewHolder(binding)
    }
}
