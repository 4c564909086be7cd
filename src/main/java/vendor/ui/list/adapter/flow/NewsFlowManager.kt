package vendor.ui.list.adapter.flow

import com.drakeet.multitype.MultiTypeAdapter

/**
 * The news list's adapter (a MultiTypeAdapter, its item kinds registered by NewsRouter): a refresh replaces
 * the items, a further page is appended after them.
 */
class NewsFlowManager : MultiTypeAdapter() {

    /** Shows [list] in place of the current items. */
    @Suppress("NotifyDataSetChanged")
    fun replaceItems(list: List<Any>) {
        items = ArrayList(list)
        notifyDataSetChanged()
    }

    /** Adds [list] after the current items. */
    fun appendItems(list: List<Any>) {
        if (list.isEmpty()) return
        val start = items.size
        items = items + list
        notifyItemRangeInserted(start, list.size)
    }
}
