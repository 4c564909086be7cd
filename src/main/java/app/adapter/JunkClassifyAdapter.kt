/*
 * Shows each Marker as a row with its name, a description ending in a formatted size, and a select
 * box whose background reflects enabled. Taps on the select box go through onClick, which forwards
 * the row's position and item to the adapter's itemClickListener.
 */
package app.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.R
import app.cleanup.holder.StatusObservable
import app.util.SizeFormatter
import app.junk.model.Marker
import app.talberio.router.setOnDebouncedClickListener
import app.ui.base3.ItemBindingAdapter

class JunkClassifyAdapter : ItemBindingAdapter<Marker>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return JunkClassifyViewHolder(inflater.inflate(R.layout.cleanup_item_junk_classify, parent, false))
    }

    inner class JunkClassifyViewHolder(itemView: View) : BindingViewHolder<Marker>(itemView), View.OnClickListener {

        init {
            // The base holder's binding is cast to StatusObservable to reach selectBox; any other
            // binding type throws ClassCastException here.
            val binding = binding as StatusObservable
            // Only the select box gets this listener, so taps elsewhere on the row never reach
            // onClick.
            binding.selectBox.setOnDebouncedClickListener(this)
        }


        @SuppressLint("SetTextI18n")
        override fun bind(item: Marker) {
            val binding = binding as StatusObservable
            // Both branches set a background, so a recycled view never keeps the previous item's
            // selection look.
            if (item.enabled) {
                binding.selectBox.setBackgroundResource(R.drawable.cleanup_box_round_sel)
            } else {
                binding.selectBox.setBackgroundResource(R.drawable.cleanup_box_round_nor)
            }
            binding.titleText.text = item.name
            val descText = binding.descText
            // The prefix comes from helper calls on a StringBuilder tied to descText, then
            // item.timestamp is formatted through SizeFormatter.
            val builder = oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.oO0O0oO0(byteArrayOf(), 83, descText)
                .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 242))
            // size value followed by its unit
            descText.text = builder.append(SizeFormatter.formatValue(item.timestamp))
                .append(SizeFormatter.formatUnit(item.timestamp)).toString()
        }

        override fun onClick(view: View) {
            // layoutPosition is read at click time to index dataSource, and that element is cast
            // to Marker.
            itemClickListener?.onItemClick(view, layoutPosition, dataSource.items[layoutPosition] as Marker)
        }
    }

}
