package app.container.tab

import app.ad.config.model.TabItem
import lib.view.page.TabPage

/** An activity that makes a tab's page itself; the tab container asks it through [ThrottleGate]. */
interface ConfigSummary {
    fun createTabPage(tab: TabItem.TabItemInfo): TabPage?
}
