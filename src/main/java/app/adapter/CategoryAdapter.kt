/*
 * Shows JunkGroup rows in a RecyclerView list: onCreateViewHolder inflates the category row and
 * wraps it in CategoryViewHolder, whose bind sets the arrow, the label and the header click
 * listener from the group. The header listener receives the holder itself, and the holder's owner
 * property leads back to this adapter and its replaceable clickCallback.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.holder.CleanupDrawables
import app.cleanup.holder.CleanupIds
import app.cleanup.holder.binding.CleanupItemMediaCatogryBinding
import app.junk.model.JunkGroup
import app.ui.base3.ItemBindingAdapter

class CategoryAdapter(
    @JvmField var clickCallback: (Boolean, JunkGroup, Int) -> Unit
) : ItemBindingAdapter<JunkGroup>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        val itemView = inflater.inflate(CleanupIds.cleanup_item_media_catogry, parent, false)
        return CategoryViewHolder(itemView)
    }

    inner class CategoryViewHolder(itemView: View) :
        ItemBindingAdapter.BindingViewHolder<JunkGroup>(itemView) {
        /**
         * Gives listeners that hold only this holder a way back to the enclosing adapter.
         */
        val owner get() = this@CategoryAdapter

        override fun bind(item: JunkGroup) {
            // Both branches set a drawable, so a recycled holder never keeps the previous group's
            // arrow: a selected group shows the down arrow, any other group the up arrow.
            if (item.selected) {
                (binding as CleanupItemMediaCatogryBinding).arrow
                    .setBackgroundResource(CleanupDrawables.cleanup_icon_arrow_down_black)
            } else {
                (binding as CleanupItemMediaCatogryBinding).arrow
                    .setBackgroundResource(CleanupDrawables.cleanup_icon_arrow_up_black)
            }

            // Only the known group types set the label; any other value leaves it unchanged
            when (item.count) {
                1 -> (binding as CleanupItemMediaCatogryBinding).label.text =
                    oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 70)

                2 -> (binding as CleanupItemMediaCatogryBinding).label.text =
                    oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 99)

                3 -> (binding as CleanupItemMediaCatogryBinding).label.text =
                    oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 154)

                // Count 4 takes its text from a different helper than counts 1 to 3.
                4 -> (binding as CleanupItemMediaCatogryBinding).label.text =
                    oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 123)
            }

            (binding as CleanupItemMediaCatogryBinding).header.setOnClickListener(ItemClickListener(this, item))
        }
    }
}
