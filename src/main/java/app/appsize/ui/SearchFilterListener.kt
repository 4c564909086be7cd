/*
 * Observes the search query and republishes the fragment's item set from the view model's
 * selectedItems. If that list is null or empty, it publishes an empty set. If the query is empty,
 * it first passes a copy to applyFilter with one of two decoded keys, chosen by whether mode 3 is
 * on. Otherwise it keeps the apps whose versionName contains the query, ignoring case.
 */
package app.appsize.ui

import androidx.lifecycle.Observer
import app.model.AppInfo
import strings.StringDecoder
import java.util.Locale

class SearchFilterListener(val host: AppSizeFragment) : Observer<Any?> {
    override fun onChanged(query: Any?) {
        val searchQuery = query as String?
        val rawSelection = AppSizeFragment.getViewModel(host).selectedItems.value
        // LinkedHashSet keeps the source order and drops duplicate entries.
        val filteredResults: MutableSet<AppInfo> = LinkedHashSet()

        val normalizedSelection: MutableSet<AppInfo> = LinkedHashSet()
        if (rawSelection != null) {
            normalizedSelection.addAll(rawSelection)
        }

        if (rawSelection == null || rawSelection.isEmpty()) {
            AppSizeFragment.updateSelection(host, filteredResults)
        } else if (searchQuery == null || searchQuery.isEmpty()) {
            val activeModes = AppSizeFragment.getViewModel(host).selectionState.value
            // Mode 3 is the one RadioCheckListener sets for btnOne's first choice; a missing map
            // or entry counts as off.
            val hasSortedMode = activeModes?.get(3) == true

            if (hasSortedMode) {
                AppSizeFragment.applyFilter(host, normalizedSelection, StringDecoder.decode(byteArrayOf(), 183))
            } else {
                AppSizeFragment.applyFilter(host, normalizedSelection, StringDecoder.decode(byteArrayOf(), 117))
            }
            AppSizeFragment.updateSelection(host, normalizedSelection)
        } else {
            // Case-insensitive match of the query against each app's versionName
            for (app in rawSelection) {
                // Every app needs a non-null versionName here, because the !! below throws a
                // NullPointerException on null.
                val label = app.versionName?.lowercase(Locale.CHINA)
                // Both sides use the same locale, so a query "AB" matches a versionName "xaby".
                val typedQuery = searchQuery.lowercase(Locale.CHINA)
                if (label!!.contains(typedQuery)) {
                    filteredResults.add(app)
                }
            }
            AppSizeFragment.updateSelection(host, filteredResults)
        }
    }
}
