/*
 * Turns a list of TypeKey items into rows built from one item layout, each showing an icon, a
 * title and a description chosen from the item's type. onCreateViewHolder inflates the row and
 * wraps it in CleanupPointViewHolder, which wires the row's button to the adapter's shared
 * itemClickListener once, when the holder is created. bind then fills the views each time a holder
 * is given an item, comparing the item's type against five decoded strings to pick the content.
 */
package cleanup.point.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.talberio.router.setOnDebouncedClick
import app.cleanup.holders.DrawableRes
import app.cleanup.holders.LayoutRes
import app.cleanup.holders.binding.CleanupPointBinding
import app.model.notice.TypeKey
import app.ui.base3.ItemBindingAdapter
import app.util.decoder.StringDecoder
import shared.text.codec.decoder.ByteStringDecoder

class CleanupPointAdapter : ItemBindingAdapter<TypeKey>() {

    /**
     * Inner so it can reach the adapter's itemClickListener and dataSource when a click happens.
     */
    inner class CleanupPointViewHolder(itemView: View) :
        ItemBindingAdapter.BindingViewHolder<TypeKey>(itemView) {
        /**
         * The listener is set once per holder rather than in bind, so a holder reused for other
         * rows does not stack listeners.
         */
        init {
            // The cast presumes the base holder's binding is a CleanupPointBinding.
            with(binding as CleanupPointBinding) {
                this.button.setOnDebouncedClick {
                    // layoutPosition and the item are read at click time, not at bind time, so the
                    // callback gets the row's current position and the matching entry of
                    // dataSource.items.
                    itemClickListener?.onItemClick(
                        it,
                        this@CleanupPointViewHolder.layoutPosition,
                        dataSource.items[this@CleanupPointViewHolder.layoutPosition] as TypeKey
                    )
                }
            }
        }

        /**
         * Picks the first branch whose decoded string equals t.type; each branch sets all three
         * views, so a recycled row shows none of its previous item's text or icon.
         */
        override fun bind(t: TypeKey) {
            when (t.type) {
                // Each key and text is produced by a decoder call at bind time rather than stored
                // as a constant.
                StringDecoder.decode(byteArrayOf(), 85) -> {
                    (binding as CleanupPointBinding).icon.setImageResource(DrawableRes.cleanup_icon_point_clean_alert)
                    (binding as CleanupPointBinding).title.text = ByteStringDecoder.decode(
                        byteArrayOf(),
                        241
                    )
                    (binding as CleanupPointBinding).desc.text =
                        ByteStringDecoder.decode(byteArrayOf(), 107)
                }

                ByteStringDecoder.decode(byteArrayOf(), 56) -> {
                    (binding as CleanupPointBinding).icon.setImageResource(DrawableRes.cleanup_icon_point_notify)
                    (binding as CleanupPointBinding).title.text =
                        StringDecoder.decode(byteArrayOf(), 136)
                    (binding as CleanupPointBinding).desc.text = ByteStringDecoder.decode(
                        byteArrayOf(),
                        231
                    )
                }

                StringDecoder.decode(byteArrayOf(), 81) -> {
                    (binding as CleanupPointBinding).icon.setImageResource(DrawableRes.cleanup_icon_point_auto_clean)
                    (binding as CleanupPointBinding).title.text =
                        ByteStringDecoder.decode(byteArrayOf(), 195)
                    (binding as CleanupPointBinding).desc.text = ByteStringDecoder.decode(
                        byteArrayOf(),
                        143
                    )
                }

                // This branch and the next use the same icon and differ only in title and
                // description.
                ByteStringDecoder.decode(byteArrayOf(), 159) -> {
                    (binding as CleanupPointBinding).icon.setImageResource(DrawableRes.cleanup_icon_point_win)
                    (binding as CleanupPointBinding).title.text =
                        ByteStringDecoder.decode(byteArrayOf(), 200)
                    (binding as CleanupPointBinding).desc.text = ByteStringDecoder.decode(
                        byteArrayOf(),
                        150
                    )
                }

                StringDecoder.decode(byteArrayOf(), 146) -> {
                    (binding as CleanupPointBinding).icon.setImageResource(DrawableRes.cleanup_icon_point_win)
                    (binding as CleanupPointBinding).title.text =
                        ByteStringDecoder.decode(byteArrayOf(), 123)
                    (binding as CleanupPointBinding).desc.text = StringDecoder.decode(
                        byteArrayOf(),
                        131
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout's params be sized against it.
        val view = inflater.inflate(LayoutRes.cleanup_item_point, parent, false)
        return CleanupPointViewHolder(view)
    }
}
