package app.adapter.base

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter

/**
 * A row binder of a MultiTypeAdapter list: [bindItem] fills a row; [dataSource] is the list's adapter
 * and [differ] its current items.
 */
abstract class BaseListAdapter<T, VH : RecyclerView.ViewHolder> : ItemViewBinder<T, VH>() {

    val dataSource: MultiTypeAdapter
        get() = adapter as MultiTypeAdapter

    val differ: Items
        get() = Items(adapterItems)

    class Items(val currentList: List<Any>)

    abstract fun bindItem(holder: VH, item: T)

    override fun onBindViewHolder(holder: VH, item: T) {
        bindItem(holder, item)
    }
}
