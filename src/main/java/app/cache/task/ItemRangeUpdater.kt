/*
 * Expands or collapses a junk group inside the holder fragment's row list, then hands the whole
 * list back to the adapter and redraws every row.
 */
package app.cache.task

import app.junk.model.JunkGroup

class ItemRangeUpdater(val holder: AdapterHolder) : (Boolean, JunkGroup, Int) -> Unit {
    override fun invoke(expanded: Boolean, group: JunkGroup, position: Int) {
        val fragment = holder.fragment
        // Show or hide the group's children right after the group row.
        if (expanded) {
            val rows = fragment.rows
            // Children go in at position + 1, so position must be the group row's index; expanding
            // an already expanded group inserts the children twice.
            rows.addAll(position + 1, group.items)
        } else {
            fragment.rows.removeAll(group.items)
        }
        fragment.getAdapter().submitItems(fragment.rows)
        fragment.getAdapter().notifyDataSetChanged()
    }
}
