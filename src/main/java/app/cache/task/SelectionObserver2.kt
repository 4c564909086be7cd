/*
 * Rebuilds the fragment's items for an emitted id only when that id is among the fragment's
 * selected ids.
 */
package app.cache.task

import androidx.lifecycle.Observer

class SelectionObserver2(
    val fragment: DocumentListFragment
) : Observer<Int> {

    override
    fun onChanged(value: Int) {

        if (fragment.selectedIds.contains(value)) {
            DocumentListFragment.buildItems(fragment, value)
        }
    }
}
