package app.list.adapter

import com.drakeet.multitype.MultiTypeAdapter

/** A multi-type list whose rows are handed over as one list ([setItems]); null entries are left out. */
class DocumentAdapter : MultiTypeAdapter() {
    @JvmName("setItemList")
    fun setItems(list: List<Any?>) {
        items = list.filterNotNull()
    }
}
