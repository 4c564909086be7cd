package app.container.tab

import app.ad.config.model.TabItem
import androidx.fragment.app.Fragment

/** An activity that makes a tab's page itself; the tab container asks it through [ThrottleGate]. */
interface ConfigSummary {
    fun createTabPage(tab: TabItem.TabItemInfo): Fragment?
}
