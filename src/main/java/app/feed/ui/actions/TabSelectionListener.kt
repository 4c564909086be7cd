/*
 * Keeps tab styling and host.tabIndex in step with the TabLayout selection. Unselected tabs are
 * styled off. A newly selected tab is recorded, logged, reported and broadcast, then styled on.
 */
package app.feed.ui.actions

import app.stats.sdk.core.util.params.AdLog
import app.bootstrap2.EventDispatcher
import app.camera.image.LoggerHolder
import app.camera.compress.data.Reporter
import app.core.text.codec.strings.StringCipher
import com.google.android.material.tabs.TabLayout
import common.text.codec.strings.TextCipher

class TabSelectionListener(
    val host: CameraHomeFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        host.updateTabStyle(tab, false)
    }

    /**
     * Reselecting the current tab changes nothing.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) = Unit

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Throws if the layout passes a null tab.
        val selectedTab = tab!!
        host.tabIndex = selectedTab.position
        LoggerHolder.logger.log(StringCipher.decode(byteArrayOf(), 129) + host.tabIndex + StringCipher.decode(byteArrayOf(), 48) + selectedTab.text)
        Reporter.reportFifth()
        // Sends the tab text as an event parameter; if the text is null, toString gives the string
        // "null".
        EventDispatcher.broadcast(StringCipher.decode(byteArrayOf(), 123), AdLog.paramsOf(Pair(TextCipher.decode(byteArrayOf(), 194), selectedTab.text.toString())))
        host.updateTabStyle(selectedTab, true)
    }
}
