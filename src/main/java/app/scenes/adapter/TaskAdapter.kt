/*
 * Binds each NamedAction to a task row showing its label, an icon picked by its revision, and a
 * badge. onCreateViewHolder inflates the row layout, and the holder's bind sets the views for each
 * item.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.support.codec.bytes.ByteDecoder
import app.ui.base3.ItemBindingAdapter
import app.binding.mapper2.LayoutIds
import app.ui.scenes.databinding.ItemTaskBinding
import app.model.notice.NamedAction

class TaskAdapter : ItemBindingAdapter<NamedAction>() {
    inner class ViewHolder(view: View) : ItemBindingAdapter.BindingViewHolder<NamedAction>(view) {
        override fun bind(data: NamedAction) {
            (binding as ItemTaskBinding).name.text = data.label
            // Only revision 2 shows the badge, and every branch sets its visibility. For example,
            // a holder first bound to revision 2 and then reused for revision 5 goes to the else
            // branch and hides the badge.
            when (data.revision) {
                2 -> {
                    ByteDecoder.setIconOrDefault(byteArrayOf(), 167, (binding as ItemTaskBinding).icon, 8)
                    (binding as ItemTaskBinding).badge.visibility = View.VISIBLE
                }

                3 -> {
                    ByteDecoder.setIconOrDefault(byteArrayOf(), 213, (binding as ItemTaskBinding).icon, 0)
                    (binding as ItemTaskBinding).badge.visibility = View.GONE
                }

                else -> {
                    // Every revision other than 2 or 3, including negative values, takes this
                    // branch, and it calls setIcon instead of setIconOrDefault.
                    ByteDecoder.setIcon(byteArrayOf(), 116, (binding as ItemTaskBinding).icon, 8)
                    (binding as ItemTaskBinding).badge.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(inflater.inflate(LayoutIds.scenes_item_task, viewGroup, false))
    }
}
