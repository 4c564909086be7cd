/*
 * Binds junk entries into menu rows, setting icon, title, action label and description. An entry
 * with no extra, or whose extra id is 0, shows only its name and becomes unclickable. Any other
 * entry's title gets a separator plus the extra id formatted as a size, and the row becomes
 * clickable with a button background. Debounced row taps reach itemClickListener with the view,
 * position and entry.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.talberio.router.setOnDebouncedClick
import app.cleanup.holder.CleanupDrawables
import app.cleanup.holder.CleanupIds
import app.cleanup.holder.binding.MenuItemViews
import app.junk.model.JunkEntry
import app.ui.base3.ItemBindingAdapter
import app.shield.strings.codec.StringDecoder
import app.shield.views.codec.ByteDecoder
import app.util.SizeFormatter
import guard.text.codec.core.TextDecoder

class MenuItemDelegate: ItemBindingAdapter<JunkEntry>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(CleanupIds.cleanup_item_menu, group, false)
        return MenuViewHolder(view)
    }

    inner class MenuViewHolder(
        itemView: View,
    ) : BindingViewHolder<JunkEntry>(itemView) {
        init {
            itemView.setOnDebouncedClick {
                // A null itemClickListener makes the tap do nothing. The entry is looked up by
                // layoutPosition at tap time.
                itemClickListener?.run {
                    val pos = layoutPosition
                    val entry = this@MenuItemDelegate.adapter.items[pos] as JunkEntry
                    onItemClick(it, pos, entry)
                }
            }
        }
        override fun bind(item: JunkEntry) {
            val binding = binding as MenuItemViews
            // The entry's count is used as a drawable resource id.
            binding.iconView.setBackgroundResource(item.count)
            val extra = item.extra
            // Each branch sets text, action background and clickability, so a recycled holder
            // never keeps the previous entry's values.
            if (extra == null || extra.id == 0L) {
                binding.titleView.text = item.name
                binding.actionText.text = TextDecoder.decode(byteArrayOf(), 174)
                binding.actionText.background = null
                itemView.isClickable = false
            } else {
                // For example, an extra id of 0 never reaches this branch, so the size shown is
                // always non-zero.
                binding.titleView.text = ByteDecoder.builderFor(byteArrayOf(), 229, binding.titleView)
                    .append(item.name).append(StringDecoder.decode(byteArrayOf(), 44))
                    .append(SizeFormatter.formatValue(extra.id))
                    .append(SizeFormatter.formatUnit(extra.id))
                    .toString()
                itemView.isClickable = true
                binding.actionText.text = TextDecoder.decode(byteArrayOf(), 126)
                binding.actionText.setBackgroundResource(CleanupDrawables.cleanup_shape_btn_sel)
            }
            // Set in both cases.
            binding.descView.text = item.description
        }
    }



}
