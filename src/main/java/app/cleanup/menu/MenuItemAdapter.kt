/*
 * Shows CleanupItem entries as menu rows in a RecyclerView. onCreateViewHolder inflates the menu
 * row layout and wraps it in an ItemViewHolder, and the base ItemBindingAdapter then binds one
 * item to it. bind loads the item's icon, then picks the title text and background color from the
 * numeric item.type. Clicks go to the adapter's itemClickListener along with the item at the
 * holder's current position. For type 511, the icon also depends on the shared
 * TorchController.torchPending flag, read at bind time.
 */
package app.cleanup.menu

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.base3.ItemBindingAdapter
import app.binding.mapper2.DrawableIds
import app.binding.mapper2.LayoutIds
import app.ui.databinding.rows.ItemMenuBinding
import app.cleanup.icon.model.CleanupItem
import app.flash.torch.TorchController
import app.talberio.router.setOnDebouncedClick
import app.support.strings.codec.impl.StringDecoder
import imageloader.core.view.ext.load
import textguard.runtime.codec.impl.StringCipher

/**
 * Adapter for menu tools data.
 */
class MenuItemAdapter : ItemBindingAdapter<CleanupItem>() {

    /**
     * All rows use the same layout and holder class, whatever their item.type is.
     */
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself, while
        // passing parent still lets the layout's own LayoutParams apply.
        val view = inflater.inflate(LayoutIds.cleanupx_tools_item_menu, parent, false)
        return ItemViewHolder(view)
    }

    /**
     * The class is inner so the click handler can reach the adapter's itemClickListener and differ
     * list.
     */
    inner class ItemViewHolder(view: View) : BindingViewHolder<CleanupItem>(view) {

        init {
            // The listener is set once per holder at creation, so recycling a holder does not
            // stack listeners. The item is looked up at click time through layoutPosition, so the
            // click reports whatever item the row shows now.
            view.setOnDebouncedClick { v ->
                itemClickListener?.onItemClick(v, layoutPosition, differ.currentList[layoutPosition] as CleanupItem)
            }
        }

        /**
         * Every branch sets both the title and the background, so a recycled row never keeps the
         * previous item's text or color.
         */
        override fun bind(item: CleanupItem) {
            // This is the default icon for every type, and only the 511 branch may replace it.
            val ivIcon = (binding as ItemMenuBinding).ivIcon
            ivIcon.load(item.icResource)
            // Types 101 to 104 show item.title, while the other listed codes and any unknown type
            // take their title from the decoding helpers. Color.parseColor throws
            // IllegalArgumentException if the decoded text is not a color string it accepts.
            when (item.type) {
                111 -> {
                    val tvTitle = (binding as ItemMenuBinding).tvTitle
                    tvTitle.text = StringDecoder.decode(byteArrayOf(), 112)
                    (binding as ItemMenuBinding).viewBackground.setBackgroundColor(Color.parseColor(StringCipher.decrypt(byteArrayOf(), 105)))
                }

                211 -> {
                    val tvTitle = (binding as ItemMenuBinding).tvTitle
                    tvTitle.text = StringCipher.decrypt(byteArrayOf(), 240)
                    (binding as ItemMenuBinding).viewBackground.setBackgroundColor(Color.parseColor(StringCipher.decrypt(byteArrayOf(), 35)))
                }

                311 -> {
                    val tvTitle = (binding as ItemMenuBinding).tvTitle
                    tvTitle.text = StringDecoder.decode(byteArrayOf(), 95)
                    (binding as ItemMenuBinding).viewBackground.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 141)))
                }

                411 -> {
                    val tvTitle = (binding as ItemMenuBinding).tvTitle
                    tvTitle.text = StringCipher.decrypt(byteArrayOf(), 64)
                    (binding as ItemMenuBinding).viewBackground.setBackgroundColor(Color.parseColor(StringCipher.decrypt(byteArrayOf(), 222)))
                }

                // The flag is read only here, so the icon changes only when this row is bound
                // again after TorchController.torchPending changes.
                511 -> {
                    val tvTitle = (binding as ItemMenuBinding).tvTitle
                    tvTitle.text = StringDecoder.decode(byteArrayOf(), 115)
                    (binding as ItemMenuBinding).viewBackground.setBackgroundColor(Color.parseColor(StringCipher.decrypt(byteArrayOf(), 137)))
                    // Closed flashlight icon while the torch flag is off
                    if (TorchController.torchPending) {
                        // With the flag set, the item's own icon from the first load is loaded
                        // again.
                        val ivIcon = (binding as ItemMenuBinding).ivIcon
                        ivIcon.load(item.icResource)
                    } else {
                        val ivIcon = (binding as ItemMenuBinding).ivIcon
                        ivIcon.load(DrawableIds.cleanup_icon_tools_flashlight_close)
                    }
                }

                611 -> {
                    val tvTitle = (binding as ItemMenuBinding).tvTitle
                    tvTitle.text = StringCipher.decrypt(byteArrayOf(), 204)
                    (binding as ItemMenuBinding).viewBackground.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 35)))
                }

                711 -> {
                    val tvTitle = (binding as ItemMenuBinding).tvTitle
                    tvTitle.text = StringDecoder.decode(byteArrayOf(), 89)
                    (binding as ItemMenuBinding).viewBackground.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 150)))
                }

                811 -> {
                    val tvTitle = (binding as ItemMenuBinding).tvTitle
                    tvTitle.text = StringDecoder.decode(byteArrayOf(), 4)
                    (binding as ItemMenuBinding).viewBackground.setBackgroundColor(Color.parseColor(StringCipher.decrypt(byteArrayOf(), 210)))
                }

                // For this type and the next three, the caption comes from the item data itself,
                // and only the background color is fixed per type.
                101 -> {
                    val tvTitle = (binding as ItemMenuBinding).tvTitle
                    tvTitle.text = item.title
                    (binding as ItemMenuBinding).viewBackground.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 52)))
                }

                102 -> {
                    val tvTitle = (binding as ItemMenuBinding).tvTitle
                    tvTitle.text = item.title
                    (binding as ItemMenuBinding).viewBackground.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 11)))
                }

                103 -> {
                    val tvTitle = (binding as ItemMenuBinding).tvTitle
                    tvTitle.text = item.title
                    (binding as ItemMenuBinding).viewBackground.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 193)))
                }

                104 -> {
                    val tvTitle = (binding as ItemMenuBinding).tvTitle
                    tvTitle.text = item.title
                    (binding as ItemMenuBinding).viewBackground.setBackgroundColor(Color.parseColor(StringCipher.decrypt(byteArrayOf(), 162)))
                }

                else -> {
                    // This is the fallback for any type not listed above, including zero or
                    // negative codes: it uses a fixed title and color, and the icon still comes
                    // from item.icResource.
                    val tvTitle = (binding as ItemMenuBinding).tvTitle
                    tvTitle.text = StringDecoder.decode(byteArrayOf(), 182)
                    (binding as ItemMenuBinding).viewBackground.setBackgroundColor(Color.parseColor(StringCipher.decrypt(byteArrayOf(), 223)))
                }
            }


        }
    }
}
