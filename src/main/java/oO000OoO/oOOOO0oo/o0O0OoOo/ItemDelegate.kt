package oO000OoO.oOOOO0oo.o0O0OoOo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/**
 * The list items' view delegate: multitype's [ItemViewBinder] for items of any type,
 * [createHolder] makes an item's holder, [bindHolder] binds an item to it, [positionOf] is the holder's position.
 */
abstract class ItemDelegate : ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    abstract fun createHolder(parent: LayoutInflater, container: ViewGroup): RecyclerView.ViewHolder

    abstract fun bindHolder(holder: RecyclerView.ViewHolder, item: Any)

    fun positionOf(holder: RecyclerView.ViewHolder): Int = holder.bindingAdapterPosition

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        createHolder(inflater, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) = bindHolder(holder, item)
}
