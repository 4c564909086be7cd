/*
 * RecyclerView adapter base whose holders wrap a data binding; bindItem lets the holder fill in
 * its item, then runs pending bindings at once so the row shows current data.
 */
package app.ui.base3

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog2.ClickableListAdapter
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil

abstract class ItemBindingAdapter<T>: ClickableListAdapter<T,RecyclerView.ViewHolder>() {

    /**绑定Item数据*/
    override fun bindItem(holder: RecyclerView.ViewHolder, item: T) {
        // Every holder the subclass creates must be a BindingViewHolder, or this cast throws.
        val bindingHolder = holder as BindingViewHolder<T>
        bindingHolder.bind(item)
        bindingHolder.binding.executePendingBindings()
    }

    abstract class BindingViewHolder<T>(view: View): RecyclerView.ViewHolder(view){
        //ViewHolder持有的ViewBinding
        val binding: ViewDataBinding = DataBindingUtil.bind(view)!!
        //数据绑定方法
        abstract fun bind(item: T)
    }
}
