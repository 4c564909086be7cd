/*
 * Expands or collapses a group in CleanMediaFragment's row list and pushes the whole list back
 * into its adapter.
 */
package app.cache.task

import app.junk.model.JunkGroup
import kotlin.jvm.internal.Lambda

class MediaListUpdateAction(private val f: CleanMediaFragment) :
    Lambda<Unit>(3), Function3<Boolean, JunkGroup, Int, Unit> {
    override fun invoke(expand: Boolean, group: JunkGroup, position: Int) {
        if (expand) {
            // Items are inserted just after the group row: a group at position 3 with two items
            // puts them at rows 4 and 5.
            f.rows.addAll(position + 1, group.items)
        } else {
            // Collapse removes rows equal to the group's items, wherever they sit.
            f.rows.removeAll(group.items)
        }
        f.getAdapter().items = f.rows
        f.getAdapter().notifyDataSetChanged()
    }
}
