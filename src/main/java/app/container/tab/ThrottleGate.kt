package app.container.tab

import androidx.fragment.app.FragmentActivity
import app.ad.config.model.TabItem
import io.reactivex.rxjava3.core.Flowable
import androidx.fragment.app.Fragment

/** Loads a tab's page from the activity that makes it ([ConfigSummary]). */
class ThrottleGate(private val activity: FragmentActivity, private val tab: TabItem.TabItemInfo) {
    fun load(): Flowable<Fragment> = Flowable.defer {
        val page = (activity as? ConfigSummary)?.createTabPage(tab)
        if (page != null) Flowable.just(page)
        else Flowable.error(IllegalStateException("no page for tab ${tab.type}"))
    }
}
