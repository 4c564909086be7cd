package app.base.core.common.kit.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A list row held by its [binding]; [bind] shows one item in it. */
abstract class BaseBindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(item: Any?, position: Int)
}
