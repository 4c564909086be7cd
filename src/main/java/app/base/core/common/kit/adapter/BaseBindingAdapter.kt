package app.base.core.common.kit.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/** A list adapter over [list] whose rows are binding view holders; [layoutInflater] inflates their layouts. */
abstract class BaseBindingAdapter<VH : BaseBindingViewHolder, T>(
    val context: Context,
    list: List<T>?,
) : RecyclerView.Adapter<VH>() {
    val items: List<T> = list ?: emptyList()
    val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    fun getItem(position: Int): T? = items.getOrNull(position)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(getItem(position), position)
    }
}
