/*
 * Shows media items as rows of a RecyclerView, each with a selection checkbox, a day-count text, a
 * preview image and a play icon. Each holder sets its click handlers once when created, and bind
 * redraws the row's content whenever it is reused. A click on the whole row goes to
 * itemClickListener, and a click on the inner container goes to actionListener.
 */
package app.cleanup.ui2.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.talberio.router.setOnDebouncedClick
import app.ui.base3.ItemBindingAdapter
import cleanupx.gallery.app.R.drawable as DrawableIds
import cleanupx.gallery.app.R.layout as LayoutIds
import app.cache.task2.SelectionStore
import app.cleanup.ui2.databinding.ItemRecycledBinding
import app.gallery.model2.MediaItem
import app.util2.TimeUtils
import com.bumptech.glide.Glide

class ActionClickListener : ItemBindingAdapter<MediaItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // The layout is inflated without attaching it, so the RecyclerView can add the row itself.
        val binding = inflater.inflate(LayoutIds.cleanupx_item_recycled,parent,false)
        return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(itemView: View) : BindingViewHolder<MediaItem>(itemView) {

        init {
            // The item is looked up by layoutPosition when the click happens, so a recycled holder
            // reports the item it shows now, not the one it was created for. Nothing happens if no
            // listener is set.
            itemView.setOnDebouncedClick { itemView ->
                itemClickListener?.let { listener ->
                    val pos = layoutPosition
                    val item = adapterItems[pos] as MediaItem
                    listener.onItemClick(itemView, pos, item)
                }
            }

            (binding as ItemRecycledBinding).container.setOnDebouncedClick { itemView ->
                actionListener?.let { listener ->
                    val pos = layoutPosition
                    val item = adapterItems[pos] as MediaItem

                    listener.onItemClick(itemView, pos, item)
                }
            }
        }


        override fun bind(item: MediaItem) {
            // The checkbox shows selected only if the shared store's current list contains this
            // item; a null list counts as unselected.
            val selectedList = SelectionStore.INSTANCE.selectedItems.value

            if (selectedList?.contains(item) == true)
                (binding as ItemRecycledBinding).checkbox.setBackgroundResource(DrawableIds.cleanupx_checkbox_selected)
            else
                (binding as ItemRecycledBinding).checkbox.setBackgroundResource(DrawableIds.cleanupx_checkbox_unselected)

            // The size field is passed to TimeUtils.daysSince, so the text shows a number of days,
            // not a byte count, and nothing is set when size is null.
            item.size?.let { size ->
                size.toLong()
                val sizeText = (binding as ItemRecycledBinding).sizeText
                val builder = oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.oO0O0oO0(byteArrayOf(), 201, sizeText)
                sizeText.text = builder.append(TimeUtils.daysSince(size).toString())
                    .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 82))
                    .toString()
            }

            // Glide loads from item.title, not item.path.
            Glide.with((binding as ItemRecycledBinding).preview)
                .asDrawable()
                .load(item.title)
                .into((binding as ItemRecycledBinding).preview)

            // The play icon goes to one of two helpers, chosen by whether path equals a fixed
            // value.
            if (item.path == oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 44))
                oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.oOO0oo0O(byteArrayOf(), 130, (binding as ItemRecycledBinding).playIcon, 0)
            else
                oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o0OOoOo0(byteArrayOf(), 206, (binding as ItemRecycledBinding).playIcon, 8)
        }


    }

    interface ItemClickListener<T> {
        fun onItemClick(view: View, position: Int, item: T)
    }

    @JvmField
    var actionListener: ItemClickListener<MediaItem>? = null

}
