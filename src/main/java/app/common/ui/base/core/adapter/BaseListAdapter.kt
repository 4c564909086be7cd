package app.common.ui.base.core.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over any rows: [items] holds the list (submitList, currentList; rows compared by equals),
 * [inflater] makes the row views. Subclasses make and bind their view holders.
 */
abstract class BaseListAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val inflater: LayoutInflater = LayoutInflater.from(context)

    val items = Items(this)

    override fun getItemCount(): Int = items.currentList.size

    /** The adapter's rows: a new list is compared with the shown one and only the changed rows are redrawn. */
    class Items(adapter: RecyclerView.Adapter<*>) {
        private val differ = AsyncListDiffer(adapter, object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        })

        val currentList: List<Any> get() = differ.currentList

        fun submitList(list: List<Any>?) {
            differ.submitList(list?.toList())
        }
    }
}
