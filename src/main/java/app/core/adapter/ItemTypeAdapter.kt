package app.core.adapter

import com.drakeet.multitype.MultiTypeAdapter

/** A multi-type list whose rows are handed over as one list ([setItems]) and shown at once. */
class ItemTypeAdapter : MultiTypeAdapter() {
    @JvmName("setItemList")
    fun setItems(list: List<Any>) {
        items = list
        notifyDataSetChanged()
    }
}
