/*
 * Binds media items into recycler rows, showing a Glide-loaded thumbnail, a selected or normal
 * container background and a formatted size. Whether a row counts as selected comes from the
 * shared SelectionManager's selected items. A tap on the row goes to the optional clickListener
 * with the item at the holder's current layout position. A tap on the container goes to
 * RecoveryBoxClickListener, which receives the holder, the item and a boolean ref seeded with the
 * selection state just drawn.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.holder.CleanupDrawables
import app.cleanup.holder.CleanupIds
import app.cleanup.holder.binding.MediaItemViews
import app.media.model2.MediaItem2
import app.selection.SelectionManager
import app.ui.base3.ItemBindingAdapter
import com.bumptech.glide.Glide
import app.shield.views.codec.ByteDecoder
import app.util.SizeFormatter
import kotlin.jvm.internal.Ref

class MediaItemDelegate(
    @JvmField var clickListener: ((MediaItem2) -> Unit)?
) : ItemBindingAdapter<MediaItem2>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(CleanupIds.cleanup_item_media_child, group, false)
        return MediaViewHolder(view)
    }

    inner class MediaViewHolder(
        itemView: View,
    ) : BindingViewHolder<MediaItem2>(itemView) {
        val owner get() = this@MediaItemDelegate

        init {
            itemView.setOnClickListener {
                // The item is read at click time by layoutPosition, so a moved row reports its
                // current item. The cast assumes every adapter item is a MediaItem2, and a null
                // listener makes the tap do nothing.
                clickListener?.invoke(this@MediaItemDelegate.adapter.items[layoutPosition] as MediaItem2)
            }
        }
        override fun bind(item: MediaItem2) {
            val binding = binding as MediaItemViews

            // Shared with the container's click listener, which may change it later
            val tag = Ref.BooleanRef()
            tag.element = false
            // Type 3 passes 0 for the image and every other type passes 8.
            if (item.type == 3) {
                ByteDecoder.applyVisibility(byteArrayOf(), 155, binding.image, 0)
            } else {
                ByteDecoder.applyVisibility(byteArrayOf(), 231, binding.image, 8)
            }

            // The thumbnail at 0.3 scale shows first while the full image loads.
            Glide.with(binding.overlay)
                .load(item.source?.subtitle)
                .thumbnail(0.3f)
                .into(binding.overlay)

            // The ref becomes true only when the item is already selected, so the listener starts
            // from the state drawn here.
            if (SelectionManager.instance.selectedItems.contains(item)) {
                tag.element = true
                binding.container.setBackgroundResource(CleanupDrawables.cleanup_box_recovery_selet)
            } else {
                binding.container.setBackgroundResource(CleanupDrawables.cleanup_box_recovery_nor)
            }
            binding.container.setOnClickListener(RecoveryBoxClickListener(this, tag, item))

            val size = item.size
            // Value and unit are appended with no separator added here.
            binding.sizeText.text = ByteDecoder.builderFor(byteArrayOf(), 147, binding.sizeText)
                .append(SizeFormatter.formatValue(size))
                .append(SizeFormatter.formatUnit(size))
                .toString()
        }

    }
}
