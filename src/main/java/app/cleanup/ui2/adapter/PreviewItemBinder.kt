package app.cleanup.ui2.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.ui2.databinding.ItemPreviewBinding
import app.gallery.model2.MediaItem
import app.talberio.router.setOnDebouncedClick
import app.ui.base3.ItemBindingAdapter
import com.bumptech.glide.Glide
import com.eandroiddt.app.R

/** A page of the recycle bin's preview: the item's picture, with the play mark on videos; a tap goes to [itemClickListener]. */
class PreviewItemBinder : ItemBindingAdapter<MediaItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        PageHolder(inflater.inflate(R.layout.cleanupx_item_preview, parent, false))

    inner class PageHolder(view: View) : BindingViewHolder<MediaItem>(view) {
        init {
            itemView.setOnDebouncedClick { v ->
                val position = layoutPosition
                itemClickListener?.onItemClick(v, position, adapterItems[position] as MediaItem)
            }
        }

        override fun bind(item: MediaItem) {
            val views = binding as ItemPreviewBinding
            Glide.with(views.imageView).load(item.path).into(views.imageView)
            views.playIcon.visibility = if (item.isVideo) View.VISIBLE else View.GONE
        }
    }
}
