/*
 * Renders each ChannelState as a list row showing an icon, a title, an optional subtitle, a
 * formatted size and a remove button. onCreateViewHolder inflates the row, and bind fills it from
 * the item's target. Remove-button clicks pass through the view holder to the adapter's
 * itemClickListener, together with the row position and its item.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.common.utils.file.size.format.SizeFormatter
import app.ui.base3.ItemBindingAdapter
import app.talberio.router.setOnDebouncedClickListener
import app.binding.mapper2.LayoutIds
import app.ui.scenes.databinding.JunkDetailChildBinding
import app.model.notice.ChannelState

class JunkDetailAdapter : ItemBindingAdapter<ChannelState>() {
    inner class ViewHolder(view: View) :
        ItemBindingAdapter.BindingViewHolder<ChannelState>(view), View.OnClickListener {
        /**
         * The listener is attached once, when the holder is created, rather than in bind, so a
         * recycled row does not gain a second listener.
         */
        init {
            (binding as JunkDetailChildBinding).removeButton.setOnDebouncedClickListener(this)
        }

        override fun onClick(view: View) {
            // layoutPosition is read when the click happens, so the item passed matches the row as
            // it is laid out now; if no itemClickListener is set, the click does nothing.
            itemClickListener?.onItemClick(view, layoutPosition, adapterItems.get(layoutPosition) as ChannelState)
        }

        override fun bind(data: ChannelState) {
            (binding as JunkDetailChildBinding).bindChannel(data)
            (binding as JunkDetailChildBinding).icon.setImageDrawable(data.target.icon)
            (binding as JunkDetailChildBinding).title.text = data.target.title
            val str = data.target.subtitle
            // An empty subtitle is set to GONE so it takes no space. VISIBLE is set again in the
            // other branch because a recycled holder may still hold GONE from an earlier item.
            if (str.isNotEmpty()) {
                (binding as JunkDetailChildBinding).subtitle.visibility = View.VISIBLE
                (binding as JunkDetailChildBinding).subtitle.text = str
            } else {
                (binding as JunkDetailChildBinding).subtitle.visibility = View.GONE
            }
            (binding as JunkDetailChildBinding).sizeText.text = SizeFormatter.format(data.target.size)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(inflater.inflate(LayoutIds.cleanup_item_junk_detail_child, viewGroup, false))
    }
}
