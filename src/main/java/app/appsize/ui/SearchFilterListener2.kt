package app.appsize.ui

import app.model.AppInfo
import java.util.Locale
import oO0O0O00.o0oo0o0O.oo0O0oOo

class SearchFilterListener2<T>(val presenter: UseFrequencyFragment) : oo0O0oOo<Any?> {
    override fun onChanged(it: Any?) {
        val keyword = it as String?
        var filteredAndSelectedSet = presenter.viewModel.selectedItems.value
        val filteredSet = LinkedHashSet<AppInfo>()
        if (null == filteredAndSelectedSet || filteredAndSelectedSet.isEmpty()) {
            presenter.setApps(filteredSet)
        } else if (null == keyword || keyword.isEmpty()) {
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
