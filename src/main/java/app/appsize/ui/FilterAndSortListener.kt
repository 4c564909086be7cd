/*
 * Reacts to each new search keyword by rebuilding the presenter's app list from the view model's
 * selected items. A missing or empty selection yields an empty list. An empty keyword sorts the
 * whole selection with one of two decoded sort keys, chosen by flag 5 of selectionState. Any other
 * keyword keeps only the items whose versionName contains it.
 */
package app.appsize.ui

import app.core.text.codec.lookup.StringLookup
import app.model.AppInfo
import app.cleanup.tools.main.appsize.ui.FragmentManager
import java.util.Locale
import androidx.lifecycle.Observer

class FilterAndSortListener<T>(val presenter: FragmentManager) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        val keyword = it as String?
        var filteredAndSelectedSet = presenter.viewModel.selectedItems.value
        // sortAppSet works on this copy rather than on the view model's own set.
        val tempSet = LinkedHashSet<AppInfo>()
        val filteredSet = LinkedHashSet<AppInfo>()
        if (null != filteredAndSelectedSet) {
            tempSet.addAll(filteredAndSelectedSet)
        }
        if (null == filteredAndSelectedSet || filteredAndSelectedSet.isEmpty()) {
            presenter.updateAppList(filteredSet)
        } else if (null == keyword || keyword.isEmpty()) {
            val flags: Map<Int, Boolean>? =
                presenter.viewModel.selectionState.value
            // A missing map or a missing or false entry for key 5 falls through to the second sort
            // key.
            if (flags?.get(5) == true) {
                presenter.sortAppSet(tempSet, StringLookup.decode(byteArrayOf(), 78))
            } else {
                presenter.sortAppSet(tempSet, StringLookup.decode(byteArrayOf(), 114))
            }
            presenter.updateAppList(tempSet)
        } else {

            for (item in filteredAndSelectedSet) {
                // Both sides are lowercased with Locale.CHINA, so keyword "Ab" matches versionName
                // "1.ab"; the matches keep the selection's iteration order.
                if (item.versionName.lowercase(Locale.CHINA).contains(
                        keyword.lowercase(
                            Locale.CHINA
                        )
                    )
                ) {
                    filteredSet.add(item)
                }
            }
            presenter.updateAppList(filteredSet)
        }
    }

}
