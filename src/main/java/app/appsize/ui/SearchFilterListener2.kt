/*
 * Filters the fragment's app list whenever the search keyword changes. A missing or empty
 * selection gives an empty set. An empty keyword passes the selection through unsorted. Otherwise
 * the items whose versionName contains the keyword, compared lowercased with Locale.CHINA, are
 * kept in iteration order.
 */
package app.appsize.ui

import app.model.AppInfo
import java.util.Locale
import androidx.lifecycle.Observer

class SearchFilterListener2<T>(val presenter: UseFrequencyFragment) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        val keyword = it as String?
        var filteredAndSelectedSet = presenter.viewModel.selectedItems.value
        val filteredSet = LinkedHashSet<AppInfo>()
        if (null == filteredAndSelectedSet || filteredAndSelectedSet.isEmpty()) {
            presenter.setApps(filteredSet)
        } else if (null == keyword || keyword.isEmpty()) {
            // Hands the view model's own set to setApps, not a copy.
            presenter.setApps(filteredAndSelectedSet)
        } else {
            for (item in filteredAndSelectedSet) {
                if (item.versionName.lowercase(Locale.CHINA).contains(
                        keyword.lowercase(
                            Locale.CHINA
                        )
                    )
                ) {
                    filteredSet.add(item)
                }
            }
            presenter.setApps(filteredSet)
        }
    }
}
