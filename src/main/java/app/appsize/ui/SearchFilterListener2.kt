package app.appsize.ui

import app.model.AppInfo
import java.util.Locale
import oO0O0O00.o0oo0o0O.oo0O0oOo

class SearchFilterListener2<T>(val presenter: UseFrequencyFragment) : oo0O0oOo<Any?> {
    override fun onChanged(it: Any?) {
        val keyword = it as String?
        var filteredAndSelectedSet = UseFrequencyFragment.requireViewModel(presenter).stateHolder.oO0Oo0Oo()
        val filteredSet = LinkedHashSet<AppInfo>()
        if (null == filteredAndSelectedSet || filteredAndSelectedSet.isEmpty()) {
            UseFrequencyFragment.setApps(presenter,filteredSet)
        } else if (null == keyword || keyword.isEmpty()) {
            UseFrequencyFragment.setApps(presenter,filteredAndSelectedSet)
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
            UseFrequencyFragment.setApps(presenter,filteredSet)
        }
    }
}
