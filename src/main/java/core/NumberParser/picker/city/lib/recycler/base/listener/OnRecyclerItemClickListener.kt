package core.NumberParser.picker.city.lib.recycler.base.listener

/** Told which item of a list was clicked, and its index among the items (headers not counted). */
interface OnRecyclerItemClickListener {
    fun onRecyclerItemClick(item: Any?, index: Int)
}
