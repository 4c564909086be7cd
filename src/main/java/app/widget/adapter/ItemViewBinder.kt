package app.widget.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A MultiType item binder whose subclasses make their holder in createViewHolder and fill it in bindViewHolder (as NativeAdAdapter does). */
abstract class ItemViewBinder<T : Any> : com.drakeet.multitype.ItemViewBinder<T, RecyclerView.ViewHolder>() {

    abstract fun createViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder

    abstract fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        createViewHolder(inflater, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) = bindViewHolder(holder, item)
}
