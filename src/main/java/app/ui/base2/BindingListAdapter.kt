/*
 * Adapter whose row holders wrap a data binding. Each holder takes its binding from its item view
 * when constructed. bindItem casts the holder, passes it the item, and then flushes pending
 * bindings.
 */
package app.ui.base2

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import app.adapter.base.BaseListAdapter
import androidx.databinding.ViewDataBinding
import lib.binding.ConfigHolder

/**
 * ## BindingAdapter
 * > 封装了[app.adapter.base.BaseListAdapter]的功能,处理数据绑定的适配器
 * @see bindItem 回调
 * @see BindingViewHolder 绘制视图时使用的ViewHolder
 */
abstract class BindingListAdapter<T>: BaseListAdapter<T, RecyclerView.ViewHolder>() {

    abstract class BindingViewHolder<T, DB : ViewDataBinding>(view: View):
        RecyclerView.ViewHolder(view) {
        /**
         * The non-null assertion throws when ConfigHolder.bind returns null for the view.
         */
        val binding: DB = ConfigHolder.bind<DB>(view)!!
        abstract fun bind(data: T)
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, item: T) {
        @Suppress("UNCHECKED_CAST")
        val binding = holder as BindingViewHolder<T,*>
        binding.bind(item)
        // Running bindings now, instead of on the next frame, makes a recycled row show the new
        // item before it is drawn.
        binding.binding.executePendingBindings()
    }
}
