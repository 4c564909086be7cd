/*
 * Lists cache entries in a RecyclerView: each holder inflates the junk detail row, fills its
 * binding from one entry in bind, and passes clicks on the row or its icon, with the entry at that
 * position, to the item click listener.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base3.ItemBindingAdapter
import app.talberio.router.setOnDebouncedClickListener
import app.binding.mapper2.LayoutIds
import app.main.scenes.databinding.RowJunkDetailBinding
import app.model.notice.CacheEntry
import app.util.base.common.text.size.format.formatSize

class JunkDetailAdapter2 :
    ItemBindingAdapter<CacheEntry>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.cleanup_item_junk_detail_parent, group, false)
        return JunkDetailHolder(view)
    }

    inner class JunkDetailHolder(itemView: View) :
        BindingViewHolder<Any>(itemView), View.OnClickListener {
        init {
            // The row and the icon share this holder as their listener, so onClick receives both,
            // and the view passed in tells them apart.
            itemView.setOnDebouncedClickListener(this)
            (binding as RowJunkDetailBinding).icon.setOnDebouncedClickListener(this)
        }

        override fun bind(item: Any) {
            val model = item as CacheEntry
            (binding as RowJunkDetailBinding).setItem(model)
            (binding as RowJunkDetailBinding).title.setText(formatSize(model.timestamp))
        }

        override fun onClick(v: View) {
            itemClickListener?.let {
                // The position is read at click time, so the entry fetched matches where the row
                // sits now; with no listener set, the click is ignored.
                val position = layoutPosition
                val item = adapterItems.get(position) as CacheEntry
                it.onItemClick(v, position, item)
            }
        }
    }
}
