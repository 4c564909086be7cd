package oO000OoO.oOOOO0oo.o0O0OoOo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/**
 * The list items' view delegate under its shortened name: multitype's [ItemViewBinder] for items of any type,
 * [oO000OoO] makes an item's holder, [oooOoooo] binds an item to it, [positionOf] is the holder's position.
 */
abstract class oO0Oo0Oo : ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    abstract fun oO000OoO(parent: LayoutInflater, container: ViewGroup): RecyclerView.ViewHolder

    abstract fun oooOoooo(holder: RecyclerView.ViewHolder, item: Any)

    fun positionOf(holder: RecyclerView.ViewHolder): Int = holder.bindingAdapterPosition

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        oO000OoO(inflater, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) = oooOoooo(holder, item)
}
